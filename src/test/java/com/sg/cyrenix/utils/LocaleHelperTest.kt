/*
 * Checks that a language saved through LocaleHelper is the one the next loadLocale applies.
 */
package com.sg.cyrenix.utils

import com.sg.cyrenix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {

    @Test
    fun savedLanguageIsTheOneLoadedNextTime() {
        val app = RuntimeEnvironment.getApplication()
        val english = LocaleHelper.loadLocale(app)
        LocaleHelper.saveLocale(app, "hi")
        val hindi = LocaleHelper.loadLocale(app)
        assertEquals("hi", hindi.resources.configuration.locales[0].language)
        // The same string resource must differ between the two loaded contexts, which shows that
        // Hindi resources were actually picked.
        assertNotEquals(english.getString(R.string.home), hindi.getString(R.string.home))
    }
}
