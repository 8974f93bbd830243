/*
 * Holds one generated code and link record. Its snake_case fields let Gson match JSON keys by
 * name, and every value is a string, including the amount and dates.
 */
package com.sg.cyrenix.model

data class MyCodeResult  (

    val added_datetime: String,
    val amount: String,
    val code_status: String,
    val generated_by: String,
    val generated_link: String,
    val glink_id: String,
    val link_status: String,
    val order_id: String,
    val promotor_id: String,
    val promtr_seller_code: String,
    val remark: String,
    val resturant_id: String,
    val resturant_name: String,
    val seller_id: String,
    val updated_datetime: String

)
