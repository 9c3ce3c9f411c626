/*
 * Holds three Gson-mapped strings and lets Android pass them between components through a Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveCourseListUrlBean(
    @SerializedName("coverURL")
    val coverURL: String,
    @SerializedName("miao")
    val miao: String,
    @SerializedName("url")
    val url: String
) : Parcelable {

    /**
     * Writes fields in constructor order, and createFromParcel reads them back in that same order,
     * so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(coverURL)
        dest.writeString(miao)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveCourseListUrlBean> {
        override fun createFromParcel(parcel: Parcel): LiveCourseListUrlBean {
            // Any null string read from the parcel throws NullPointerException here, because every
            // field is non-null.
            return LiveCourseListUrlBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LiveCourseListUrlBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveCourseListUrlBean> = Creator()
    }
}
