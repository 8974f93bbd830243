/*
 * Shows gallery images in a RecyclerView, one image per row, each loaded from its gallary_image
 * URL with Glide. Tapping a row's image opens a dialog that loads the same URL again, with a
 * loading placeholder and a fallback image. The click handler and binding read the same list, so
 * new data should come in through updateList, which also tells the RecyclerView to redraw.
 */
package com.sg.cyrenix.adapter

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sg.cyrenix.R
import com.sg.cyrenix.model.GallaryResponse

class GallaryAdapter(private val context: Context, private var list: MutableList<GallaryResponse>) :
    RecyclerView.Adapter<GallaryAdapter.ViewHolder>() {

    /**
     * Empties and refills the existing list object instead of replacing it, so the list passed
     * into the constructor changes as well; notifyDataSetChanged rebinds every visible row because
     * no per-item changes are worked out.
     */
    fun updateList(newList: List<GallaryResponse>) {
        list.clear()
        list.addAll(newList)
        Log.d("Adapter", "List updated with ${list.size} items")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_view_gallary, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]
        Glide.with(context).load(currentItem.gallary_image).into(holder.image)
        Log.d("Adapter", "Binding item at position $position: $currentItem")
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Declared inner so the click handler can read the adapter's list and call showImageDialog.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image_item)

        // Handle click event on the item
        init {
            image.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION while the row is being removed or the list updated: nothing to show.
                if (position != RecyclerView.NO_POSITION) showImageDialog(list[position].gallary_image)
            }
        }
    }

    /**
     * Builds a new dialog on every tap; the popup layout is inflated with no parent because the
     * dialog provides its own container.
     */
    private fun showImageDialog(imageUrl: String?) {
        val dialogBuilder = AlertDialog.Builder(context)
        val layoutInflater = LayoutInflater.from(context)
        val dialogView = layoutInflater.inflate(R.layout.image_popup_layout, null)
        val imageView = dialogView.findViewById<ImageView>(R.id.imageView)

        // With a null URL no Glide request is made and the ImageView keeps whatever the popup
        // layout sets.
        imageUrl?.let {
            Glide.with(context).load(it).placeholder(R.drawable.loading)
                .error(R.drawable.noimage).into(imageView)
        }

        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }
}
