package com.fentevia.client.model

data class VidaWebAddress(
    val url: String,
    var shouldAuthenticate: Boolean = false
) {
    init {
        if (!url.matches(Regex("^https://([a-zA-Z.]*\\.|)vida\\.co([m]?)(:[0-9]+)?([/?#].*)?$"))) {
            // if this URL is a third party URL, we don't want to use our app credentials on it
            shouldAuthenticate = false
        }
    }

    constructor(pair: Pair<String, Boolean>) : this(pair.first, pair.second)

    companion object {
        val HOME = VidaWebAddress("https://www.coachapp.example/", false)
    }
}
