/*
 * Runs one of many small actions or factories, chosen by an integer kind, against a single untyped
 * target, so one class can serve as the body of many no-argument lambdas. invoke() casts target to
 * the type that kind expects. It then either performs a side effect and returns Unit, or builds
 * and returns an object such as an adapter, callback, view binding, iterator or decoded image.
 * Kind and target are fixed at construction, so each instance does the same thing on every call.
 * The largest branch decodes an image stream in two passes, reading bounds first and then decoding
 * with sampling, density scaling and EXIF orientation applied.
 */
package app.navigation

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import app.actions.ActionCallback
import app.adapters.ItemAdapter
import app.binding.ConstraintButtonBinding
import app.binding.ConstraintButtonPairBinding
import app.binding.ConstraintRootBinding
import app.binding.LayoutBinding
import app.binding.TutorialBinding
import app.buffer.SourceStreamAdapter
import app.bundle.BundleHelpers
import app.common.MathUtils
import app.coroutines.CoroutineUtilsKt
import app.dimension.Dimensions
import app.dispatch.LambdaDispatcher
import app.dispatch.VoucherAdapter
import app.exif.ExifReader
import app.graphics.BitmapConfigs
import app.image.DecodeResult
import app.image.DensityImageSource
import app.image.ExifOrientation
import app.image.ImagePaints
import app.image.ImageTypes
import app.image.StreamReader
import app.notification.NotificationHelper
import app.notification.PushCounter
import app.onboarding.OnBoardingAdapter
import app.otp.UpdatePinOtpCallback
import app.pager.PagerCallback
import app.preview.ImagePreviewTransformation
import app.request.ImageState
import app.signup.CustomerMapper
import app.size.SizeSpec
import app.stream.ExifInputStream
import app.support2.AppHelpers
import app.util3.AppUtils
import cyvirel.flow.TransactionCompleteTimer
import com.google.android.gms.internal.measurement.Q1_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.activity.ComingSoonActivity
import com.garlelio.customer.activity.ForceUpdateActivity
import com.garlelio.customer.activity.UnderMaintenanceActivity
import com.garlelio.customer.domain.feature.home.model.raffle.CustomerRaffleTicket
import com.garlelio.customer.feature.bottomsheet.BiometricBottomSheetFragment
import com.garlelio.customer.feature.bottomsheet.RaffleTicketBottomSheetFragment
import com.garlelio.customer.feature.campaign.StampCampaignFragment
import com.garlelio.customer.feature.coinlanding.TutorialFragment
import com.garlelio.customer.feature.cyvirel.TransactionCompleteFragment
import com.garlelio.customer.feature.cyvirel.tabs.PayMyRewardFragment
import com.garlelio.customer.feature.gift.GiftAsRewardFragment
import com.garlelio.customer.feature.gift.GiftFragment
import com.garlelio.customer.feature.gift.GiftRewardConfirmFragment
import com.garlelio.customer.feature.gift.GiftSearchScannerFragment
import com.garlelio.customer.feature.notification.listing.NotificationListViewModel
import com.garlelio.customer.feature.onboarding.IntroSliderPagerFragment
import com.garlelio.customer.feature.onboarding.OnBoardingFragment
import com.garlelio.customer.feature.profile.otpverify.UpdatePinOtpVerifyFragment
import com.garlelio.customer.feature.signup.SignUpOtpVerifyFragment
import com.garlelio.customer.feature.signup.SignUpSecondFragment
import com.garlelio.customer.feature.survey.SurveyFragment

/**
 * Shared lambda body; [kind] selects which action runs on [target].
 */
class ProviderTask(val target: Any?, val kind: Int) : Function0<Any?> {
    /**
     * Each branch casts target without checking, so pairing a kind with a target of another type
     * throws ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as NavController).navigate(2131362783, null, null)
                return Unit
            }
            3 -> {
                // The bundle's two keys come from x() on the fragment, and the second value is the
                // reward code read from the fragment's arguments at the moment of the call.
                Q1_2.l(target as GiftRewardConfirmFragment).navigate(
                    2131361940, BundleHelpers.bundleOf(
                        (target as GiftRewardConfirmFragment).x(2132017632) to "gift_reward", (target as GiftRewardConfirmFragment).x(
                            2132017702
                        ) to (target as GiftRewardConfirmFragment).getArgs().rewardCode
                    ), null
                )
                return Unit
            }
            4 -> {
                (target as GiftSearchScannerFragment).codeScanner.startPreview()
                return Unit
            }
            5 -> {
                // Builds a new adapter on every call with true and the transformation's action
                // callback; kind 24 builds the same adapter type with false.
                return ItemAdapter(true, (target as ImagePreviewTransformation).actionCallback)
            }
            6 -> {
                return (target as NotificationListViewModel).exception
            }
            7 -> {
                // The held value is cast to ImageState, which throws if it is some other type.
                return (target as coil.compose.a_2).I.value as ImageState
            }
            8 -> {
                return PagerCallback(target as IntroSliderPagerFragment, 1)
            }
            9 -> {
                return OnBoardingAdapter(target as OnBoardingFragment)
            }
            10 -> {
                return run {
                    val decoder = target as coil.decode.a_2
                    // Every read goes through streamReader, and its exception field is checked and
                    // rethrown after each pass, so a recorded read failure surfaces before any
                    // result is used.
                    val source = decoder.a.source()
                    val streamReader = StreamReader(source)
                    val reader = AppUtils.buffer(streamReader)
                    val options = BitmapFactory.Options()
                    // First pass only reads the image bounds and MIME type.
                    options.inJustDecodeBounds = true
                    // The bounds pass reads through reader.peek(), while the full decode further
                    // down reads from reader itself.
                    BitmapFactoryInstrumentation.decodeStream(SourceStreamAdapter(reader.peek(), 1), null, options)
                    val exception = streamReader.exception as Exception?
                    if (exception != null) {
                        throw exception
                    } else {
                        options.inJustDecodeBounds = false
                        val outMimeType = options.outMimeType
                        val exifOrientationPolicy = decoder.d
                        val exifMetadata: ExifOrientation
                        // The policy's ordinal picks EXIF handling: 0 ignores orientation, 2
                        // always reads it, 1 reads it only when outMimeType is non-null and in
                        // ImageTypes.supportedMimeTypes, and any other ordinal throws.
                        val policy = exifOrientationPolicy.ordinal
                        if (policy == 0) {
                            exifMetadata = ExifOrientation.NONE
                        } else if (policy != 1) {
                            if (policy != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            // The EXIF reader gets its own stream over reader.peek(), just as the
                            // bounds pass did.
                            val exifInterface = ExifInputStream(SourceStreamAdapter(reader.peek(), 1))
                            val exifMetadata2 = ExifReader(exifInterface)
                            val flags = exifMetadata2.orientation()
                            // Orientation values 2, 4, 5 and 7 count as mirrored. The mapping
                            // below gives 3 and 4 a half turn, 5 and 8 270 degrees, 6 and 7 90
                            // degrees, and every other value 0, so 5 yields a mirrored 270-degree
                            // turn and 2 a mirror with no rotation.
                            val mirrored = flags == 2 || flags == 7 || flags == 4 || flags == 5
                            val rotation = when (exifMetadata2.orientation()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            exifMetadata = ExifOrientation(rotation, mirrored)
                        } else if (outMimeType == null || !ImageTypes.supportedMimeTypes.contains(outMimeType)) {
                            exifMetadata = ExifOrientation.NONE
                        } else {
                            // This is the same orientation mapping as the ordinal-2 branch,
                            // reached here only for a supported MIME type.
                            val exifInterface2 = ExifInputStream(SourceStreamAdapter(reader.peek(), 1))
                            val exifMetadata3 = ExifReader(exifInterface2)
                            val flags2 = exifMetadata3.orientation()
                            val mirrored2 = flags2 == 2 || flags2 == 7 || flags2 == 4 || flags2 == 5
                            val rotation2 = when (exifMetadata3.orientation()) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            exifMetadata = ExifOrientation(rotation2, mirrored2)
                        }
                        // Checked again because the EXIF reads also pulled bytes through
                        // streamReader.
                        val exception2 = streamReader.exception as Exception?
                        if (exception2 != null) {
                            throw exception2
                        } else {
                            options.inMutable = false
                            val sdk = Build.VERSION.SDK_INT
                            val requestOptions = decoder.b
                            // inPreferredColorSpace exists only from API 26, so it is set only
                            // there and only when the request supplies a color space.
                            if (sdk >= 26) {
                                val colorSpace = requestOptions.colorSpace
                                    colorSpace?.let { options.inPreferredColorSpace = colorSpace }
                            }
                            options.inPremultiplied = requestOptions.premultipliedAlpha
                            val angleInDegrees = exifMetadata.rotationDegrees
                            var config = requestOptions.config
                            val isFlipped = exifMetadata.isFlipped
                            // A flip or rotation later draws this bitmap onto a software Canvas,
                            // so a null or hardware config is replaced with ARGB_8888; a software
                            // config from the request is kept.
                            if (isFlipped || angleInDegrees > 0) {
                                val config2 = config
                                if (config2 == null || BitmapConfigs.isHardware(config2)) {
                                    config = Bitmap.Config.ARGB_8888
                                }
                            }
                            // RGB_565 is chosen only when the request allows it, the config so far
                            // is ARGB_8888 and the source is JPEG, which has no alpha channel to
                            // lose.
                            if (requestOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                                config = Bitmap.Config.RGB_565
                            }
                            // On API 26 and later, if the bounds pass reported RGBA_F16 and
                            // HARDWARE was not requested, F16 is kept so the wider pixel range
                            // survives; otherwise the computed config is used.
                            options.inPreferredConfig = if (sdk < 26 || options.outConfig != Bitmap.Config.RGBA_F16 || config == Bitmap.Config.HARDWARE) config else Bitmap.Config.RGBA_F16
                            val imageSource = decoder.a
                            val density = imageSource.metadata()
                            val context = requestOptions.context
                            val size = requestOptions.size
                            // A source with its own density, requested at ORIGINAL size, is
                            // decoded without subsampling and scaled from that density to the
                            // screen's densityDpi; a 160 dpi source on a 480 dpi screen comes out
                            // three times larger.
                            if (density is DensityImageSource && size == SizeSpec.ORIGINAL) {
                                options.inSampleSize = 1
                                options.inScaled = true
                                options.inDensity = (density as DensityImageSource).density
                                options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi
                            } else {
                                // Zero or negative bounds mean the first pass learned no size, so
                                // the else branch decodes at full resolution without scaling.
                                if (options.outWidth > 0 && options.outHeight > 0) {
                                    val outWidth = options.outWidth
                                    val outHeight = options.outHeight
                                    // Swap source dimensions when the EXIF rotation is a quarter turn.
                                    val t = if (angleInDegrees == 90 || angleInDegrees == 270) outHeight else outWidth
                                    val i2 = if (angleInDegrees == 90 || angleInDegrees == 270) outWidth else outHeight
                                    val sizeSpec = SizeSpec.ORIGINAL
                                    // u and c are the target width and height in pixels; at
                                    // ORIGINAL they equal the oriented source size, so both ratios
                                    // below become 1.
                                    val u = if (size == sizeSpec) t else Dimensions.toPx(size.width, requestOptions.scale)
                                    val c = if (size == sizeSpec) i2 else Dimensions.toPx(size.height, requestOptions.scale)
                                    // highestOneBit rounds each source-to-target ratio down to a
                                    // power of two, matching how BitmapFactory applies
                                    // inSampleSize. Worked case: a 4000x3000 source with no
                                    // rotation and a 1000x1000 pixel target gives highestOneBit(4)
                                    // = 4 and highestOneBit(3) = 2.
                                    val a = Integer.highestOneBit(t / u)
                                    val b = Integer.highestOneBit(i2 / c)
                                    val sampleSizeRoundingStrategy = requestOptions.scale
                                    // Ordinal 0 takes the smaller factor so neither side drops
                                    // below the target, and ordinal 1 the larger so both sides
                                    // fit. In the worked case, ordinal 0 gives 2 (2000x1500) and
                                    // ordinal 1 gives 4 (1000x750).
                                    val max = when (sampleSizeRoundingStrategy.ordinal) {
                                        0 -> Math.min(a, b)
                                        1 -> Math.max(a, b)
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    // A target larger than the source makes the integer ratio 0,
                                    // and highestOneBit(0) is 0, so the sample size is clamped to
                                    // 1.
                                    val sampleSize = if (max >= 1) max else 1
                                    options.inSampleSize = sampleSize
                                    // m and p are the sampled dimensions, and the two scales are
                                    // what remains to reach the target. Worked case: 2000x1500
                                    // gives 0.5 and about 0.667; ordinal 0 takes the larger, so
                                    // the short side lands on 1000 and the result is about
                                    // 1333x1000.
                                    val m = t.toDouble() / sampleSize.toDouble()
                                    val p = i2.toDouble() / sampleSize.toDouble()
                                    val widthScale = u.toDouble() / m
                                    val heightScale = c.toDouble() / p
                                    var radius = when (sampleSizeRoundingStrategy.ordinal) {
                                        0 -> Math.max(widthScale, heightScale)
                                        1 -> Math.min(widthScale, heightScale)
                                        else -> throw NoWhenBranchMatchedException()
                                    }
                                    // With allowInexactSize, upscaling is dropped and a sampled
                                    // image smaller than the target is used as it is.
                                    if (requestOptions.allowInexactSize && radius > 1.0) {
                                        radius = 1.0
                                    }
                                    if (radius == 1.0) {
                                        options.inScaled = false
                                    } else {
                                        // Express the remaining scale as a density ratio.
                                        options.inScaled = true
                                        // BitmapFactory scales by inTargetDensity over inDensity,
                                        // so one side is pinned at Int.MAX_VALUE and the other
                                        // carries the scale for the most integer precision; for
                                        // 0.667, inTargetDensity becomes about 1431655765.
                                        if (radius > 1.0) {
                                            options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / radius)
                                            options.inTargetDensity = Integer.MAX_VALUE
                                        } else {
                                            options.inDensity = Integer.MAX_VALUE
                                            options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * radius)
                                        }
                                    }
                                } else {
                                    options.inSampleSize = 1
                                    options.inScaled = false
                                }
                            }
                            // use closes the reader once the full decode finishes, whether it
                            // returns or throws.
                            val bitmap = reader.use {
                                BitmapFactoryInstrumentation.decodeStream(SourceStreamAdapter(it, 1), null, options)
                            }
                            // A null bitmap with no recorded exception means the bytes could not
                            // be decoded, and that case reaches the IllegalStateException below.
                            val exception3 = streamReader.exception as Exception?
                            if (exception3 != null) {
                                throw exception3
                            } else if (bitmap != null) {
                                // The density is set to the screen's densityDpi, the same value
                                // the BitmapDrawable's resources use, so the drawable shows the
                                // bitmap at its pixel size.
                                bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi)
                                if (isFlipped || angleInDegrees > 0) {
                                    // The matrix flips, then rotates, both about the centre.
                                    // Worked case: a 400x300 bitmap turned 90 degrees maps its
                                    // bounds to left 50, top -50, right 350, bottom 350, so
                                    // translating by (-50, 50) fits it into a new 300x400 bitmap.
                                    val matrix = Matrix()
                                    val x = bitmap.getWidth() / 2.0f
                                    val y = bitmap.getHeight() / 2.0f
                                    if (isFlipped) {
                                        matrix.postScale(-1.0f, 1.0f, x, y)
                                    }
                                    if (angleInDegrees > 0) {
                                        matrix.postRotate(angleInDegrees.toFloat(), x, y)
                                    }
                                    val rect = RectF(0.0f, 0.0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat())
                                    matrix.mapRect(rect)
                                    val left = rect.left
                                    if (left != 0.0f || rect.top != 0.0f) {
                                        matrix.postTranslate(-left, -rect.top)
                                    }
                                    // A quarter turn swaps width and height for the new bitmap,
                                    // and a null source config falls back to ARGB_8888.
                                    val newBitmap = if (angleInDegrees == 90 || angleInDegrees == 270) {
                                        val height = bitmap.getHeight()
                                        val width = bitmap.getWidth()
                                        var config3 = bitmap.getConfig()
                                        if (config3 == null) {
                                            config3 = Bitmap.Config.ARGB_8888
                                        }
                                        Bitmap.createBitmap(height, width, config3)
                                    } else {
                                        val width2 = bitmap.getWidth()
                                        val height2 = bitmap.getHeight()
                                        var config4 = bitmap.getConfig()
                                        if (config4 == null) {
                                            config4 = Bitmap.Config.ARGB_8888
                                        }
                                        Bitmap.createBitmap(width2, height2, config4)
                                    }
                                    Canvas(newBitmap).drawBitmap(bitmap, matrix, ImagePaints.paint)
                                    // The source bitmap is recycled once drawn, so only newBitmap
                                    // is referenced by the result.
                                    bitmap.recycle()
                                    // The flag is true when the decode was subsampled or
                                    // density-scaled, so the pixel size may differ from the
                                    // source's.
                                    DecodeResult(BitmapDrawable(context.getResources(), newBitmap), options.inSampleSize > 1 || options.inScaled)
                                } else {
                                    DecodeResult(BitmapDrawable(context.getResources(), bitmap), options.inSampleSize > 1 || options.inScaled)
                                }
                            } else {
                                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.".toString())
                            }
                        }
                    }
                }
            }
            11 -> {
                return UpdatePinOtpCallback(target as UpdatePinOtpVerifyFragment)
            }
            12 -> {
                // target is returned unchanged, whatever its type.
                return target
            }
            13 -> {
                // The timeout is read from the fragment's arguments when the callback is built.
                return CustomerMapper(target as SignUpOtpVerifyFragment, (target as SignUpOtpVerifyFragment).getArgs().timeout)
            }
            14 -> {
                var lbBind = target as LayoutBinding
                // This toggles the agreement checkbox and returns Unit.
                lbBind.agreeCheckBox.isChecked = !lbBind.agreeCheckBox.isChecked
                return Unit
            }
            15 -> {
                val fragment = target as SignUpSecondFragment
                // binding!! throws if the fragment's binding is null, so this must run while its
                // view exists. A missing edit text turns these templates into the text "null",
                // while gender uses !! and throws instead.
                fragment.enteredName = "${(fragment.binding!! as LayoutBinding).nameInput.getEditText()?.text}"
                fragment.enteredEmail = "${(fragment.binding!! as LayoutBinding).emailInput.getEditText()?.text}"
                fragment.enteredAddress = "${(fragment.binding!! as LayoutBinding).addressInput.getEditText()?.text}"
                fragment.enteredBirthday = "${(fragment.binding!! as LayoutBinding).birthdayInput.getEditText()?.text}"
                fragment.enteredGender = (fragment.binding!! as LayoutBinding).genderInput.getEditText()!!.getText().toString()
                // enteredLocation is rewritten only when a region is entered, from y() given the
                // region and township texts and a numeric ID; an empty region keeps the previous
                // value.
                if (!(fragment.binding!! as LayoutBinding).regionInput.getEditText()?.text.isNullOrEmpty()) {
                    fragment.enteredLocation =
                        fragment.y(arrayOf<Any?>((fragment.binding!! as LayoutBinding).regionInput.getEditText()?.text,
                        (fragment.binding!! as LayoutBinding).townshipInput.getEditText()?.text), 2132017573)
                }
                // Navigation happens only after all fields are captured, using params from
                // AppHelpers.newGiftWebParams with isNotificationNew false.
                Q1_2.l(fragment).navigate(AppHelpers.newGiftWebParams("https://cw-v2.app.example/setting/tac", isNotificationNew = false))
                return Unit
            }
            17 -> {
                // missingId starts at the image view's ID and switches to the button's ID when the
                // button is absent, so the exception names the first required view not found.
                var missingId = 2131362395
                val view = com.bumptech.glide.d_2.k(target as ComingSoonActivity).inflate(2131558429, null, false)
                val button = kotlin.collections.a_2.q(view, 2131362094) as Button?
                if (button != null) {
                    if (kotlin.collections.a_2.q(view, 2131362395) as ImageView? != null) {
                        return ConstraintButtonBinding(view as ConstraintLayout, button)
                    }
                } else {
                    missingId = 2131362094
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            18 -> {
                // checkedId tracks the ID under test, so a missing first button reports
                // 2131362091, a missing second button 2131362116, and a missing image the initial
                // 2131362395.
                var missingId = 2131362395
                val view = com.bumptech.glide.d_2.k(target as ForceUpdateActivity).inflate(2131558431, null, false)
                var checkedId = 2131362091
                val button = kotlin.collections.a_2.q(view, 2131362091) as Button?
                if (button != null) {
                    checkedId = 2131362116
                    val button1 = kotlin.collections.a_2.q(view, 2131362116) as Button?
                    if (button1 != null) {
                        if (kotlin.collections.a_2.q(view, 2131362395) as ImageView? != null) {
                            return ConstraintButtonPairBinding(view as ConstraintLayout, button, button1)
                        }
                    } else {
                        missingId = checkedId
                    }
                } else {
                    missingId = checkedId
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            19 -> {
                val view = com.bumptech.glide.d_2.k(target as UnderMaintenanceActivity).inflate(2131558433, null, false)
                // Only the image view is required, yet the binding keeps just the root layout.
                if (kotlin.collections.a_2.q(view, 2131362395) as ImageView? == null) {
                    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362395))
                }
                return ConstraintRootBinding(view as ConstraintLayout)
            }
            20 -> {
                // Kind 20 expects an array; kind 21 below expects a List.
                return (target as Array<*>).iterator()
            }
            21 -> {
                return (target as List<*>).iterator()
            }
            22 -> {
                (target as BiometricBottomSheetFragment).q()?.let { com.bumptech.glide.d_2.r(it) }
                return Unit
            }
            23 -> {
                val fragment = target as RaffleTicketBottomSheetFragment
                var ticket: CustomerRaffleTicket? = null
                // The raw string is logged before parsing. Any exception, including one from
                // navArgs or malformed JSON, is logged and swallowed, so the result is null
                // instead of an error.
                try {
                    LogInstrumentation.d("Sheet:", fragment.navArgs.value.raffleTicket)
                    ticket = GsonInstrumentation.fromJson(Gson(), fragment.navArgs.value.raffleTicket,
                        object : TypeToken<CustomerRaffleTicket>() {}.type)
                } catch (e: Exception) {
                    LogInstrumentation.e("errParse", e.localizedMessage.toString())
                }
                return ticket
            }
            24 -> {
                // ActionCallback gets code 2 and the fragment, and this adapter passes false where
                // kind 5 passes true.
                return ItemAdapter(false, ActionCallback(2, target as StampCampaignFragment))
            }
            25 -> {
                // binding!! throws when the fragment has no binding, so this must run while its
                // view exists.
                return ((target as TutorialFragment).binding!! as TutorialBinding).tutorialPager
            }
            26 -> {
                return TransactionCompleteTimer(target as TransactionCompleteFragment)
            }
            27 -> {
                // The dispatcher is built with code 17 and the fragment, then wrapped in an
                // adapter with true.
                var likFct = LambdaDispatcher(target as PayMyRewardFragment, 17)
                return VoucherAdapter(likFct, true)
            }
            28 -> {
                // The non-null cast throws if getSystemService returns null or another type.
                return (target as NotificationHelper).context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            }
            else -> {
                // Any kind not matched above lands here, so target must then be a PushCounter. The
                // stored "pushy_count" value, 0 when absent, becomes the initial value passed to
                // stateOf.
                return CoroutineUtilsKt.stateOf((target as PushCounter).preferences.value.getInt("pushy_count", 0))
            }
        }
    }
}
