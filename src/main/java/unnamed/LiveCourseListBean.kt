/*
 * Holds one live-course record parsed from JSON by Gson and passes it between Android components
 * as a Parcelable. Gson fills the constructor properties from the JSON keys named in the
 * annotations. writeToParcel flattens the record into a Parcel, and CREATOR.createFromParcel
 * rebuilds it by reading the same values back by position. The two methods share no field tags, so
 * they must list the fields in the same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String except urls, which holds nested LiveCourseListUrlBean
 * records. isWeixin is the only var, so it can be changed after construction.
 */
data class LiveCourseListBean(
    @SerializedName("admin_id")
    val adminId: String,
    @SerializedName("avatarurl")
    val avatarurl: String,
    @SerializedName("coverURL")
    val coverURL: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("etime")
    val etime: String,
    @SerializedName("fprice")
    val fprice: String,
    @SerializedName("hits")
    val hits: String,
    @SerializedName("hprice")
    val hprice: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_shop")
    val isShop: String,
    @SerializedName("is_video")
    val isVideo: String,
    @SerializedName("is_weixin")
    var isWeixin: String,
    @SerializedName("jtime")
    val jtime: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("obonus")
    val obonus: String,
    @SerializedName("online")
    val online: String,
    @SerializedName("payment")
    val payment: String,
    @SerializedName("pic_1")
    val pic1: String,
    @SerializedName("realname")
    val realname: String,
    @SerializedName("scode")
    val scode: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stime")
    val stime: String,
    @SerializedName("tbonus")
    val tbonus: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("urls")
    val urls: List<LiveCourseListUrlBean>,
    @SerializedName("usrlimit")
    val usrlimit: String,
    @SerializedName("ven_id")
    val venId: String,
    @SerializedName("xtime")
    val xtime: String
):Parcelable{

    companion object CREATOR : Parcelable.Creator<LiveCourseListBean> {
        override fun createFromParcel(parcel: Parcel): LiveCourseListBean {
            // The reads match the constructor order: 24 strings from adminId to url, then the
            // list, then usrlimit, venId and xtime. Each !! throws if the parcel holds a null
            // string at that position.
            return LiveCourseListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // element count, then each element's own parcel data
                parcel.readInt().let { size ->
                    ArrayList<LiveCourseListUrlBean>(size).apply {
                        // Each element's CREATOR reads its fields from the shared parcel position.
                        // Its read order must match that class's own writeToParcel, or every field
                        // after it shifts.
                        repeat(size) { add(LiveCourseListUrlBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

        }

        /**
         * Lets Android allocate typed arrays during unmarshalling, for example size 3 gives three
         * null slots.
         */
        override fun newArray(size: Int): Array<LiveCourseListBean?> {
           return arrayOfNulls(size)
        }

    }

    // Zero marks that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes 24 strings, the list, then 3 strings. Adding, removing or reordering a field here
    // needs the same change in createFromParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(adminId)
        dest.writeString(avatarurl)
        dest.writeString(coverURL)
        dest.writeString(desc)
        dest.writeString(etime)
        dest.writeString(fprice)
        dest.writeString(hits)
        dest.writeString(hprice)
        dest.writeString(id)
        dest.writeString(isShop)
        dest.writeString(isVideo)
        dest.writeString(isWeixin)
        dest.writeString(jtime)
        dest.writeString(name)
        dest.writeString(obonus)
        dest.writeString(online)
        dest.writeString(payment)
        dest.writeString(pic1)
        dest.writeString(realname)
        dest.writeString(scode)
        dest.writeString(status)
        dest.writeString(stime)
        dest.writeString(tbonus)
        dest.writeString(url)
        // The count goes first so the reader knows how many elements to read, and an empty list
        // writes 0 and reads back empty.
        dest.writeInt(urls.size)
        for (bean in urls) {
            bean.writeToParcel(dest, flags)
        }
        // These three follow the list, so they are read only after every list element.
        dest.writeString(usrlimit)
        dest.writeString(venId)
        dest.writeString(xtime)

    }
}
