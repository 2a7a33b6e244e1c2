/*
 * Holds one report as decoded by Moshi from JSON fields such as program_detail and
 * report_competencies, and lets Android move it through a Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: id, program detail, addon
 * detail, competencies, subjects, updatedAt, createdAt. Nested objects write their own fields into
 * the same parcel, and each one's CREATOR reads them back at that point, so a change to any nested
 * layout shifts everything after it.
 */
package mu.sekolah.android.data.model.program

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class Report(
    @field:Json(name = "id")
    var id: Int? = 0,
    @field:Json(name = "program_detail")
    var programDetail: ReportDetail? = null,
    @field:Json(name = "addon_detail")
    var addonDetail: ReportDetail? = null,
    @field:Json(name = "report_competencies")
    var reportCompetencies: MutableList<ReportCompetencies>? = mutableListOf(),
    @field:Json(name = "report_subjects")
    var reportSubjects: MutableList<ReportSubjects>? = mutableListOf(),
    @field:Json(name = "updated_at")
    var updatedAt: String? = "",
    @field:Json(name = "created_at")
    var createdAt: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a 1/0 presence flag; lists also by their size.
        id?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        programDetail?.run {
            parcel.writeInt(1)
            // The nested detail's fields follow straight after the 1 flag, which is why the reader
            // passes the same parcel to ReportDetail.CREATOR right after reading that flag.
            programDetail?.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        addonDetail?.run {
            parcel.writeInt(1)
            addonDetail?.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        reportCompetencies?.run {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many records to read. For
            // example, two competencies write 1, 2 and then two records. An empty list writes 1, 0
            // and comes back as an empty list, not null.
            parcel.writeInt(size)
            forEach { model -> model.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        reportSubjects?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { model -> model.writeToParcel(parcel, 0) }
        } ?: parcel.writeInt(0)
        // writeString accepts null, so the timestamps need no presence flag.
        parcel.writeString(updatedAt)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Report> {
        override fun createFromParcel(parcel: Parcel): Report {
            return Report(
                parcel.run {
                    // A null id was written as a single 0, so only the flag is consumed and the id
                    // comes back as null rather than the default 0.
                    if (readInt() != 0) readInt() else null
                },
                parcel.run {
                    if (readInt() != 0) ReportDetail.CREATOR.createFromParcel(this) else null
                },
                parcel.run {
                    if (readInt() != 0) ReportDetail.CREATOR.createFromParcel(this) else null
                },
                parcel.run {
                    if (readInt() != 0) {
                        mutableListOf<ReportCompetencies>().apply {
                            // repeat reads the stored size once, and each pass reads one
                            // competency. this@run is the parcel, because inside apply this refers
                            // to the list being filled.
                            repeat(readInt()) {
                                add(
                                    ReportCompetencies.CREATOR.createFromParcel(
                                        this@run
                                    )
                                )
                            }
                        }
                    } else null
                },
                parcel.run {
                    if (readInt() != 0) {
                        mutableListOf<ReportSubjects>().apply {
                            repeat(readInt()) {
                                add(
                                    ReportSubjects.CREATOR.createFromParcel(
                                        this@run
                                    )
                                )
                            }
                        }
                    } else null
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for Android to fill in.
         */
        override fun newArray(size: Int): Array<Report?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Report> = Creator()
    }
}
