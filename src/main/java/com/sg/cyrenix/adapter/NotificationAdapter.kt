/*
 * Renders notification history rows: title, message, date text and a profile image, plus an
 * attached image that shows only when imageurl is non-empty. Each row's clear button passes that
 * row's notification id to the NotificationItemClickListener; the adapter does not remove the row
 * itself. Its contents change only through updateList, which replaces the items in place and
 * redraws every row.
 */
package com.sg.cyrenix.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sg.cyrenix.R
import com.sg.cyrenix.model.NotificationData
import com.sg.cyrenix.network_calls.NotificationItemClickListener

class NotificationAdapter(private val context: Context, private var list :  MutableList<NotificationData>,private val clickListener: NotificationItemClickListener):
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>(){

    /**
     * Refills the same list object rather than assigning a new one, so the constructor's list is
     * changed too.
     */
    fun updateList(newList: List<NotificationData>) {
        list.clear()
        list.addAll(newList)
        Log.d("Adapter", "List updated with ${list.size} items")
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_histroy_item_view,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = list[position]
        holder.title.text = currentItem.title
        holder.disc.text = currentItem.message
        holder.dateTime.text = currentItem.notification_datetime

        Glide.with(context).load(currentItem.profile_img).into(holder.image)
        // Both null and "" count as no image. Rows are recycled, so the else branch must reset the
        // view to GONE; otherwise a row that once showed an image would keep showing it for a
        // notification without one. GONE also frees the space the image would take.
        if(currentItem.imageurl !=null && currentItem.imageurl!= ""){
            holder.notifications_Image.visibility = View.VISIBLE
            Glide.with(context).load(currentItem.imageurl).into(holder.notifications_Image)
        } else holder.notifications_Image.visibility = View.GONE

        Log.d("Adapter", "Binding item at position $position: $currentItem")
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Inner so the click handler can read the adapter's current list.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.notification_title)
        val disc: TextView = itemView.findViewById(R.id.notification_discription)
        val dateTime: TextView = itemView.findViewById(R.id.notification_dateTime)
        val clearButton: TextView = itemView.findViewById(R.id.clearBtn)
        val image: ImageView = itemView.findViewById(R.id.ivLogo)
        val notifications_Image: ImageView = itemView.findViewById(R.id.notifications_Image)

        init {
            // The position is read when the button is clicked, not when the row is bound, so after
            // items move the id still matches the row the user sees; NO_POSITION (-1) during
            // layout changes is skipped, so list[-1] is never read.
            clearButton.setOnClickListener{
                val position = adapterPosition
                if(position != RecyclerView.NO_POSITION){
                    val notificationId = list[position].id
                    clickListener.onDeleteButtonClick(notificationId)

                }
            }

        }
    }
}
