package app.data

import android.os.Parcel
import android.os.Parcelable
import json.JsonFieldName

/**
 * Write and read order must match field for field; answers are stored as a count followed by each
 * Answer inline.
 */
data class Question(
    @JsonFieldName("qt")
    val title: String,
    @JsonFieldName("qk")
    val fieldName: String,
    @JsonFieldName("type")
    val type: String,
    @JsonFieldName("required")
    val required: Boolean,
    @JsonFieldName("onlyForKzUsers")
    val onlyForKzUsers: Boolean,
    @JsonFieldName("answers")
    var answers: List<Answer> = listOf(),
    @JsonFieldName("value")
    var value: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(fieldName)
        parcel.writeString(type)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (onlyForKzUsers) 1 else 0)
        // The count comes before the items so the reader knows how many Answer records to pull
        // back.
        parcel.writeInt(answers.size)
        answers.forEach { answer ->
            answer.writeToParcel(parcel, flags)
        }
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // Arguments are positional, so reordering constructor parameters silently swaps the
            // values read here.
            return Question(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<Answer>().apply {
                    // The count read here must be the one written before the answers; a mismatch
                    // shifts every later read, including value.
                    repeat(parcel.readInt()){
                        add(Answer.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
