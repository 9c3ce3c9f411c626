/*
 * Describes one poster template read from JSON through Gson, plus a local choose flag, and carries
 * it across Android Parcels with hand-written code. writeToParcel and Creator.createFromParcel
 * must keep the same field order, so any added field needs a matching write and read at the same
 * position.
 */
package com.example.administrator.yiqilianyogaapplication.http.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class PosterTemplateListBean(
    @SerializedName("activity_type")
    val activityType: List<PosterTemplateActivityTypeBean>,
    @SerializedName("id")
    val id: String,
    @SerializedName("mktype")
    val mktype: String,
    @SerializedName("poster_url")
    val posterUrl: String,

    var choose: Boolean = false
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // List is written as its size followed by each element, without null markers
    parcel.writeInt(activityType.size)
    for (bean in activityType) {
      bean.writeToParcel(parcel, flags)
    }
    parcel.writeString(id)
    parcel.writeString(mktype)
    parcel.writeString(posterUrl)
    // Stored as 1 or 0; the reader treats any nonzero int as true.
    parcel.writeInt(if (choose) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PosterTemplateListBean> {
    override fun createFromParcel(parcel: Parcel): PosterTemplateListBean {
      val size = parcel.readInt()
      val list = ArrayList<PosterTemplateActivityTypeBean>(size)
      for (i in 0 until size) {
        // Each element is rebuilt by its own Parcelize-generated creator, which must consume
        // exactly the bytes that element's writeToParcel wrote above.
        list.add(parcelableCreator<PosterTemplateActivityTypeBean>().createFromParcel(parcel))
      }
      return PosterTemplateListBean(
          list,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<PosterTemplateListBean?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PosterTemplateListBean> = Creator()
  }
}
