package com.fentevia.client.Apollo

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

/**
 * The GraphQL DateTime scalar (CustomType.DATETIME): an ISO-8601 date and time, read into a joda DateTime.
 */
object DateTimeCustomTypeAdapter : CustomTypeAdapter<DateTime> {
    override fun decode(value: CustomTypeValue<*>): DateTime =
        ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(value.value.toString())

    override fun encode(value: DateTime): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(ISODateTimeFormat.dateTime().print(value))
}

/**
 * The GraphQL Date scalar (CustomType.DATE): an ISO-8601 date (yyyy-MM-dd), read into a joda LocalDate.
 */
object DateCustomTypeAdapter : CustomTypeAdapter<LocalDate> {
    override fun decode(value: CustomTypeValue<*>): LocalDate =
        ISODateTimeFormat.localDateParser().parseLocalDate(value.value.toString())

    override fun encode(value: LocalDate): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(ISODateTimeFormat.date().print(value))
}

/**
 * The GraphQL TextStyle scalar (CustomType.TEXTSTYLE): the style's name as a string.
 */
object TextStyleCustomTypeAdapter : CustomTypeAdapter<com.fentevia.midtier_android.Apollo.TextStyle> {
    override fun decode(value: CustomTypeValue<*>): com.fentevia.midtier_android.Apollo.TextStyle =
        com.fentevia.midtier_android.Apollo.TextStyle(value.value.toString())

    override fun encode(value: com.fentevia.midtier_android.Apollo.TextStyle): CustomTypeValue<*> =
        CustomTypeValue.GraphQLString(value.value)
}
