/*
 * Callback taking the string id of a notification to delete.
 */
package com.sg.cyrenix.network_calls

interface NotificationItemClickListener {
    fun onDeleteButtonClick(notificationId: String)

}
