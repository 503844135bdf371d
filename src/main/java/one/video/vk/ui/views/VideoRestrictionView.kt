/*
 * A ConstraintLayout that shows a video restriction overlay: a title, an optional action button, a
 * tinted and possibly blurred cover image, and an icon whose size depends on the view size. The
 * child views are inflated from a layout the first time any of them is read. The size comes from
 * XML attributes in init, before any child is touched. bind fills the views and starts Glide loads
 * for the cover and the icon, waits for each result on ioExecutorService and posts the bitmap back
 * to the view. shouldRestrict decides whether to show the overlay from a timestamp that
 * RestrictionManager reads once and then caches.
 */
package one.video.vk.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import executors.ioExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import live.boosty.presentation.dashboard.recommended.dpToPx
import live.vkplay.app.R
import one.video.player.model.VideoScaleType
import restriction.ImageSourceProvider
import restriction.RestrictionInfo
import restrictionmanager.RestrictionManager
import storage.ContextProvider
import time.TimeSource
import transformations.BlurTransformation
import viewutils.ViewUtils
import vkvideo.VideoObject

/** Класс кастомного [ConstraintLayout], предназначен для отображения блокировок видео на экране плеера.
 *
 * Позволяет настраивать:
 * - размеры (маленький, средний),
 * - содержание.
 *
 * @constructor Создает кастомный [ConstraintLayout] для отображения блокировок.
 * @param context Внешнее окружение
 * @param attrs Параметры и их значения, заданные в используемом XML файле, утилизируемые для кастомных reuseable views.
 * @param defStyle Стиль, который применится к view, если не указано иное
 * */

@SuppressLint("Recycle")
class VideoRestrictionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /** Список возможных размеров.*/
    enum class VideoRestrictionSize { SMALL, MEDIUM, UNDEFINED }

    /**
     * Each lazy view calls ensureInflated, so whichever child is read first inflates the layout.
     * The NONE mode assumes all reads happen on the UI thread.
     */
    private val cover: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) {
        ensureInflated()
        findViewById<AppCompatImageView>(R.id.video_restriction_holder_image)
    }
    private val title: TextView by lazy(LazyThreadSafetyMode.NONE) {
        ensureInflated()
        findViewById<TextView>(R.id.video_restriction_holder_title)
    }
    private val icon: AppCompatImageView by lazy(LazyThreadSafetyMode.NONE) {
        ensureInflated()
        findViewById<AppCompatImageView>(R.id.video_restriction_holder_icon).also {
            // The icon is resized once, on first access, from the current size: 28dp for SMALL,
            // 56dp otherwise. Later changes to size do not reach it.
            val iconSize = size.toPx()
            val layoutParams = it.layoutParams
            // The layout params are reassigned only when the width or height differs, because
            // assigning them requests a new layout.
            if (layoutParams != null && (iconSize != layoutParams.width || iconSize != layoutParams.height)) {
                layoutParams.width = iconSize
                layoutParams.height = iconSize
                it.layoutParams = layoutParams
            }
        }
    }
    private val button: TextView by lazy(LazyThreadSafetyMode.NONE) {
        ensureInflated()
        findViewById<TextView>(R.id.video_restriction_holder_button)
    }

    /**
     * MEDIUM stays in effect when the view is created without XML attributes.
     */
    private var size: VideoRestrictionSize = VideoRestrictionSize.MEDIUM

    /**
     * The pending icon and cover loads are kept so that the next bind can cancel them before
     * starting new ones.
     */
    private var iconRequest: Future<Bitmap>? = null

    private var coverRequest: FutureTarget<Bitmap>? = null

    private val restrictionManager: RestrictionManager = RestrictionManager(
        contextProvider = ContextProvider(context),
        timeSource = TimeSource::timeMillis
    )

    init {
        clipChildren = false
        clipToPadding = false

        attrs?.let {
            val array = context.theme.obtainStyledAttributes(it, R.styleable.restrictionView, 0, 0)

            try {
                // Значение первого атрибута читается, но не используется.
                array.getBoolean(0, false)

                // Attribute index 1 is used as an ordinal into VideoRestrictionSize: 0 is SMALL
                // and 1 is MEDIUM. A missing attribute gives UNDEFINED, which toPx and bind treat
                // like MEDIUM.
                size = VideoRestrictionSize.values()[array.getInt(
                    1,
                    VideoRestrictionSize.UNDEFINED.ordinal
                )]
            } finally {
                // Recycling happens in finally, so the TypedArray is returned even when reading an
                // attribute throws.
                array.recycle()
            }
        }
    }

    /**
     * @suppress
     * */
    fun shouldRestrict(videoObject: VideoObject): Boolean {
        // A video with no restriction is never restricted.
        val restriction = videoObject.restriction ?: return false
        // The stored timestamp is read from the context provider only while the cache is empty.
        // After that, each call uses restrictionManager.cachedTimestamp.
        val shownAt = restrictionManager.cachedTimestamp
            ?: restrictionManager.contextProvider.readTimestamp().also { restrictionManager.cachedTimestamp = it }
        // Пропускаемая блокировка показывается, если время ещё не сохранено или прошло больше суток.
        return if (restriction.isSkippable && !restriction.alwaysShow) {
            // The && binds tighter than ||, so the day check counts only when resetAfterDay is
            // set. For example, shownAt = 1000 and a current time of 86_401_001 give an elapsed
            // time of 86_400_001, which is more than 86_400_000.
            shownAt == 0L ||
                TimeUnit.HOURS.toMillis(24L) < restrictionManager.timeSource() - shownAt && restrictionManager.resetAfterDay
        } else {
            // A restriction that cannot be skipped, or that is marked alwaysShow, is always shown.
            true
        }
    }

    /** Устанавливает размер блокировки на основе данных видеоролика.
     * Используется для адаптации интерфейса под соотношение сторон видео.
     *
     * @param videoObject Данные видеоролика VK Play.
     * */
    fun setCoverRatio(videoObject: VideoObject) {
        (cover.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = buildString {
            // A 1920x1080 video gives "1920:1080". A zero or negative dimension falls back to
            // 16:9.
            if (videoObject.width > 0 && videoObject.height > 0) {
                append("${videoObject.width}:${videoObject.height}")
            } else {
                append("16:9")
            }
        }
    }

    /** Настраивает отображение информации о блокировке.
     * Здесь заполняются текст, кнопка, обложка и иконка блокировки.
     *
     * @param restriction Информация о блокировке, например, текст и сообщение.
     * @param imageSourceProvider Источник изображения обложки.
     * @param retryCallback Колбек нажатия кнопки.
     * */
    fun bind(
        restriction: RestrictionInfo?,
        imageSourceProvider: ImageSourceProvider,
        retryCallback: () -> Unit,
    ) {
        // With a null restriction, nothing is changed and the views keep their previous content.
        restriction?.let {
            button.apply {
                // The enabled flag also serves as the visibility flag. The click listener is set
                // even when the button is hidden.
                isEnabled = restriction.button != null
                ViewUtils.setVisible(this, isEnabled)
                setOnClickListener { retryCallback() }
            }.text = restriction.button?.text.orEmpty()

            title.apply {
                isEnabled = restriction.title.isNotEmpty()
                ViewUtils.setVisible(this, isEnabled)
            }.text = restriction.title

            cover.run {
                clearColorFilter()
                // The cover gets a different tint color depending on whether the restriction is
                // blurred.
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        when (restriction.isBlurred) {
                            true -> R.color.one_video_restriction_blur_color_filter
                            else -> R.color.one_video_black_alpha60
                        }
                    )
                )
                val widthRatio = when (size) {
                    VideoRestrictionSize.SMALL -> 4
                    else -> 2
                }
                // The cover is sized from the full screen width, not from this view's width. For
                // example, a 1080px screen gives 270px for SMALL and 540px otherwise.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val targetWidth = screenWidth / widthRatio
                // When getImage returns null or an image without a URL, no cover load starts and
                // the previous bitmap stays.
                imageSourceProvider.getImage(
                    width = targetWidth,
                    isTransparent = false
                )
            }?.let { image ->
                image.url?.let { url ->
                    coverRequest?.cancel(true)
                    val uri = Uri.parse(url)
                    // The blur transformation is applied only to blurred restrictions. submit
                    // returns a future, and it is awaited off the main thread.
                    coverRequest = Glide.with(context).asBitmap().load(uri).let { builder ->
                        if (restriction.isBlurred) {
                            builder.apply(RequestOptions().transform(BlurTransformation(30, 2)))
                        } else {
                            builder
                        }
                    }.submit().also { request ->
                        ioExecutorService.submit(Runnable {
                            // get blocks this worker thread until Glide finishes. The bitmap is
                            // then handed to the UI thread through post.
                            val bitmap = request.get()
                            cover.post { cover.setImageBitmap(bitmap) }
                        })
                    }
                }
            }

            icon.run {
                // SMALL uses smallIcon. MEDIUM and UNDEFINED share mediumIcon.
                val imageSource = when (size) {
                    VideoRestrictionSize.SMALL -> restriction.smallIcon
                    VideoRestrictionSize.MEDIUM, VideoRestrictionSize.UNDEFINED -> restriction.mediumIcon
                }
                // The icon image is requested at the same pixel size as the icon view.
                val imageInfo = imageSource.getImage(
                    width = size.toPx(),
                    isTransparent = true
                )
                val url = imageInfo?.url
                // Иконка скрыта, если для неё нет адреса изображения.
                ViewUtils.setVisible(this, url != null)

                // SRC_IN paints the icon's opaque pixels white and keeps its alpha shape.
                setColorFilter(
                    PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.one_video_white),
                        PorterDuff.Mode.SRC_IN
                    )
                )

                url?.let {
                    // The earlier icon load is cancelled before a new one is started.
                    iconRequest?.cancel(true)
                    val uri = Uri.parse(url)
                    iconRequest = Glide.with(context).asBitmap().load(uri).submit().also { request ->
                        ioExecutorService.submit(Runnable {
                            val bitmap = request.get()
                            post { setImageBitmap(bitmap) }
                        })
                    }
                }
            }
        }
    }

    /** Устанавливает масштаб обложки.
     * Определяет, как будет вписываться изображение в отведённую область блокировки.
     *
     * @param videoScaleType Тип масштабирования видео.
     * */
    fun setCoverContentScaleType(videoScaleType: VideoScaleType) {
        // Only FIT_CENTER is carried over. Every other scale type becomes CENTER_CROP.
        cover.scaleType = when (videoScaleType) {
            VideoScaleType.FIT_CENTER -> ImageView.ScaleType.FIT_CENTER
            else -> ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * toPx maps SMALL to 28dp and both MEDIUM and UNDEFINED to 56dp, in pixels.
     */
    private fun VideoRestrictionSize.toPx(): Int {
        return when (this) {
            VideoRestrictionSize.SMALL -> smallSize
            VideoRestrictionSize.MEDIUM -> mediumSize
            VideoRestrictionSize.UNDEFINED -> mediumSize
        }
    }

    private fun ensureInflated() {
        // The childCount check makes inflation happen once, even though every lazy child view
        // calls this method.
        if (childCount == 0) {
            inflate(context, R.layout.one_video_restricion_view, this)
        }
    }

    /**
     * The icon sizes are computed lazily, on their first use.
     */
    private companion object {
        private val defaultWidth = 400.dpToPx()
        private val mediumSize by lazy { 56.dpToPx() }
        private val smallSize by lazy { 28.dpToPx() }
    }
}
