/*
 * Holds a message board detail entry with a PDF URL and name; every field is non-null.
 */
package com.solrebex.moduleclass.model.bean

data class MessageBoardDetailOtherPdf(
    val id: String,
    val name: String,
    val headUrl: String,
    val createTime: String,
    val pdfUrl: String,
    val pdfName: String
)
