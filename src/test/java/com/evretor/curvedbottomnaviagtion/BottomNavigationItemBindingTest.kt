/*
 * Checks the generated binding for the bottom navigation item both ways it can be made: inflate
 * from a fresh inflater, and bind on a view inflated by hand. Each field is compared with the view
 * its id finds in the tree.
 */
package com.evretor.curvedbottomnaviagtion

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evretor.curvedbottomnaviagtion.databinding.BottomNavigationItemBinding
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J33: the README example inflates a bottom navigation item through the data binding runtime. */
@RunWith(RobolectricTestRunner::class)
class BottomNavigationItemBindingTest {
    /**
     * The application's context is enough; no activity is started.
     */
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun inflateGivesTheLayoutsViews() {
        // The README example.
        val binding = BottomNavigationItemBinding.inflate(inflater)
        binding.titleTxt.text = "Home"

        val root = binding.root
        // The root itself is fl, so the layout's top view carries that id.
        assertSame(root, binding.fl)
        assertSame(root.findViewById(R.id.fab_view), binding.fabView)
        assertSame(root.findViewById(R.id.icon_iv), binding.iconIv)
        assertSame(root.findViewById(R.id.title_txt), binding.titleTxt)
        assertSame(root.findViewById(R.id.badge_txt), binding.badgeTxt)
    }

    @Test
    fun bindGivesTheSameViews() {
        // The parent lends layout params, but attachToRoot false leaves the view detached, the
        // shape bind expects.
        val view = inflater.inflate(R.layout.bottom_navigation_item, FrameLayout(inflater.context), false)

        val binding = BottomNavigationItemBinding.bind(view)

        assertSame(view, binding.root)
        assertSame(view, binding.fl)
        assertSame(view.findViewById(R.id.fab_view), binding.fabView)
        assertSame(view.findViewById(R.id.icon_iv), binding.iconIv)
        assertSame(view.findViewById(R.id.title_txt), binding.titleTxt)
        assertSame(view.findViewById(R.id.badge_txt), binding.badgeTxt)
    }
}
