/*
 * Pairs a rating, kept as a String, with a status flag.
 */
package com.sg.cyrenix.model

data class RatingDataModel(val rating:String,val status:Boolean)
