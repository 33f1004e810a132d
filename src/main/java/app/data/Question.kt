/*
 * Question describes one form question: its title, key, type, required and region flags, the
 * answer options and the value entered. It is filled from JSON through short keys such as qt and
 * qk, and it is moved between components as a Parcelable.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Write and read order must match field for field; answers are stored as a count followed by each
 * Answer as a Parcelable.
 */
data class Question(
    @SerializedName("qt")
    val title: String,
    @SerializedName("qk")
    val fieldName: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("required")
    val required: Boolean,
    @SerializedName("onlyForKzUsers")
    val onlyForKzUsers: Boolean,
    @SerializedName("answers")
    var answers: List<Answer> = listOf(),
    @SerializedName("value")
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
        // The count has to come before the answers so the reader knows how many Parcelables to
        // read; an empty list writes 0 and reads back as an empty list.
        parcel.writeInt(answers.size)
        answers.forEach { answer ->
            parcel.writeParcelable(answer, flags)
        }
        // The value is written after all the answers, so adding a field between them would shift
        // every later read.
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                mutableListOf<Answer>().apply {
                    repeat(parcel.readInt()){
                        // Answer's class loader lets readParcelable find the Answer class, and !!
                        // throws if an entry reads back as null.
                        add(parcel.readParcelable<Answer>(Answer::class.java.classLoader)!!)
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
