/*
 * Moshi wrapper holding the participants_added array of participant entries.
 */
package mu.sekolah.android.data.model

import com.squareup.moshi.Json

data class Participant(
        @Json(name = "participants_added")
        var participansAdded : List<ParticipantItem>
)
