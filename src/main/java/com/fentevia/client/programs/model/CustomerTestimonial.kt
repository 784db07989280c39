/*
 * Holds one customer testimonial: an image, text, a user name, a uuid and two server URNs. It can
 * be built directly from a testimonials query item.
 */
package com.fentevia.client.programs.model

import com.fentevia.client.model.ImageUrl
import com.fentevia.client.model.ServerUrn
import com.fentevia.midtier_android.midTierOperations.accounts.GetTestimonialsQuery

data class CustomerTestimonial(val image : ImageUrl,
                               val text : String,
                               val objectUrn : ServerUrn,
                               val userName : String,
                               val urn : ServerUrn,
                               val uuid : String) {
    /**
     * Maps a query item field by field. The image becomes an ImageUrl, objectUrn and urn become
     * ServerUrn values, and text, userName and uuid are copied unchanged.
     */
    constructor(data : GetTestimonialsQuery.Item) : this(ImageUrl(data.image()),
                                                         data.text(),
                                                         ServerUrn(data.objectUrn()),
                                                         data.userName(),
                                                         ServerUrn(data.urn()),
                                                         data.uuid())
}
