package com.sg.cyrenix.model

/**
 * Model class representing the response after sending a WhatsApp link.
 *
 * @property message A message returned for the WhatsApp link request.
 * @property result The result flag of the WhatsApp link request.
 * @property status The status of the WhatsApp link sending operation.
 */

data class WhatsappLinkSentResponseModel(
    val message: String,
    val result: Boolean,
    val status: Boolean
)
