package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.squareup.moshi.Json

/**
 * Crop photo info
 *
 * @param photo - Avaliable sizes of the cropped photo object
 * @param crop - Source coordinates for the cropped photo
 * @param rect - Coordinates for the cropped photo display rectangle
 */
data class BaseCropPhotoDto(
    @Json(name = "photo")
    val photo: PhotosPhotoDto,
    @Json(name = "crop")
    val crop: BaseCropPhotoCropDto,
    @Json(name = "rect")
    val rect: BaseCropPhotoRectDto,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each child writes straight into the same parcel, with no marker added here, so each
        // CREATOR must consume exactly what its writeToParcel wrote.
        photo.writeToParcel(dest, flags)
        crop.writeToParcel(dest, flags)
        rect.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaseCropPhotoDto> = object : Parcelable.Creator<BaseCropPhotoDto> {
            // Children are read in write order. A child that misreads its part leaves the next one
            // starting at the wrong position.
            override fun createFromParcel(parcel: Parcel): BaseCropPhotoDto = BaseCropPhotoDto(
                photo = PhotosPhotoDto.CREATOR.createFromParcel(parcel),
                crop = BaseCropPhotoCropDto.CREATOR.createFromParcel(parcel),
                rect = BaseCropPhotoRectDto.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<BaseCropPhotoDto?> = arrayOfNulls(size)
        }
    }
}
