/*
 * Implements the lifecycle shared by renderers of one track type. The state field moves from 0
 * (disabled) to 1 (enabled) to 2 (started) and back, and each final lifecycle method checks the
 * expected state before acting and then calls a hook that subclasses can override. enable and
 * replaceStream hand the subclass its stream, formats and offset, while enable and resetPosition
 * restart position tracking. readSource pulls samples and formats from the current stream, shifts
 * their timestamps by streamOffsetUs and tracks the latest sample time. createRendererException
 * builds errors tagged with this renderer's index and name and, when it can be queried, its
 * support level for the failing format.
 */
package app.callback;

import androidx.media3.common.Format;

import java.util.Objects;

import analytics.events.PlayerConfiguration;
import codec.CodecSupport;
import decoder.InputBuffer;
import errors.StreamException;
import app.transition.FlowBinder;
import media.Timeline;
import source.MediaSource;
import source.SampleStream;
import util.Allocator;
import util.Util;

/**
 * Базовая реализация {@link Renderer} для рендерера одного типа треков.
 *
 * <p> Конкретные подклассы должны реализовывать {@link #onDisabled()},
 * {@link #onStreamChanged(Format[], long, long)} и
 * {@link #onPositionReset(long, boolean)}.
 */
public abstract class BaseRenderer implements Renderer, RendererCapabilities {

    /**
     * Fixed for the renderer's whole life and returned by getTrackType.
     */
    public final int trackType;
    public final ViewModelLazy formatHolder;
    public RendererCapabilities.Listener listener;

    public int index;

    /**
     * Largest sample time read so far, after the stream offset is added. Long.MIN_VALUE means an
     * end-of-stream buffer was read or nothing has been read yet, which is what hasReadStreamToEnd
     * tests and getReadingPositionUs returns.
     */
    public long lastSampleTimeUs;
    /**
     * Set only while createRendererException queries getFormatSupport, so a nested call made
     * during that query skips the query instead of recursing.
     */
    public boolean isHandlingFormatError;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        formatHolder = new ViewModelLazy(0);
        // Starting at Long.MIN_VALUE lets the first replaceStream seed this value from its start
        // position.
        lastSampleTimeUs = Long.MIN_VALUE;
        timeline = Timeline.EMPTY;
    }

    /**
     * Состояние рендерера: 0 — отключён, 1 — включён, 2 — запущен.
     */
    public int state;

    public SampleStream stream;
    public PlayerConfiguration configuration;
    public Allocator allocator;

    public final Object lock = new Object();

    public Format[] streamFormats;

    public RendererContext rendererContext;

    /**
     * Added to every sample timestamp, and to the offset value held by a format, in readSource.
     */
    public long streamOffsetUs;

    /**
     * Set by setCurrentStreamFinal. While it is set, replaceStream is refused and an end-of-stream
     * buffer is reported as -4 instead of -3.
     */
    public boolean streamEnded;

    public long readingPositionUs;

    public Timeline timeline;

    public void onEnabled(boolean joining, boolean mayRenderStart) {
    }

    public void onReleased() {
    }

    public void onReset() {
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    @Override
    public final void enable(RendererContext rendererContext, Format[] formats, SampleStream stream, boolean joining, boolean mayRenderStart, long positionUs, long offsetUs, MediaSource.PeriodId periodId) {
        // Enabling is only valid from state 0. Subclass hooks then run in this order: onEnabled,
        // onStreamChanged (through replaceStream), onPositionReset.
        FlowBinder.checkState(state == 0);
        this.rendererContext = rendererContext;
        state = 1;
        onEnabled(joining, mayRenderStart);
        // replaceStream requires streamEnded to be false, which holds here because disable resets
        // it and a new instance starts with false.
        replaceStream(formats, stream, positionUs, offsetUs, periodId);
        streamEnded = false;
        readingPositionUs = positionUs;
        // Overrides whatever replaceStream seeded, so tracking starts exactly at positionUs.
        lastSampleTimeUs = positionUs;
        onPositionReset(positionUs, joining);
    }

    @Override
    public final void start() {
        // Only an enabled renderer can start; stop reverses this from state 2 back to 1.
        FlowBinder.checkState(state == 1);
        state = 2;
        onStarted();
    }

    @Override
    public final void stop() {
        FlowBinder.checkState(state == 2);
        state = 1;
        onStopped();
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long positionUs, long offsetUs, MediaSource.PeriodId periodId) {
        FlowBinder.checkState(!streamEnded);
        this.stream = stream;
        // Seeded only when the previous stream was read to its end or nothing was read yet.
        // Otherwise the largest time from the earlier stream is kept.
        if (lastSampleTimeUs == Long.MIN_VALUE) {
            lastSampleTimeUs = positionUs;
        }
        streamFormats = formats;
        streamOffsetUs = offsetUs;
        onStreamChanged(formats, positionUs, offsetUs);
    }

    @Override
    public final void setCurrentStreamFinal() {
        // The mark is cleared again by resetPosition and disable.
        streamEnded = true;
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return streamEnded;
    }

    @Override
    public final void resetPosition(long positionUs) {
        // A seek clears the final-stream mark and restarts tracking at positionUs. onPositionReset
        // always receives joining as false here.
        streamEnded = false;
        readingPositionUs = positionUs;
        lastSampleTimeUs = positionUs;
        onPositionReset(positionUs, false);
    }

    @Override
    public final void init(int index, PlayerConfiguration configuration, Allocator allocator) {
        this.index = index;
        this.configuration = configuration;
        this.allocator = allocator;
        // onConfigured runs after index, configuration and allocator are stored, so it can read
        // them.
        onConfigured();
    }

    public void onConfigured() {
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        // True after an end-of-stream buffer is read, and also before any stream is set, because
        // both cases leave Long.MIN_VALUE.
        return lastSampleTimeUs == Long.MIN_VALUE;
    }

    @Override
    public final int getState() {
        return state;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public int getAdaptiveSupport() {
        return 0;
    }

    @Override
    public final void setTimeline(Timeline timeline) {
        if (!Util.areEqual(this.timeline, timeline)) {
            this.timeline = timeline;
        }
    }

    /**
     * Читает данные из текущего потока и сдвигает метки времени буфера на {@link #streamOffsetUs}.
     *
     * @param formatHolder Holder, в который записывается формат при его смене.
     * @param buffer       Буфер для исходных данных.
     * @param readFlags    Флаги чтения, передаваемые потоку.
     * @return Код результата чтения потока.
     */
    public final int readSource(ViewModelLazy formatHolder, InputBuffer buffer, int readFlags) {
        SampleStream stream2 = stream;
        // Reading needs a current stream. After disable the stream is null, and requireNonNull
        // throws NullPointerException.
        Objects.requireNonNull(stream2);
        int result = stream2.readData(formatHolder, buffer, readFlags);
        if (result == -4) {
            // Flag 4 is treated as end of stream: lastSampleTimeUs becomes Long.MIN_VALUE. The
            // caller gets -4 only if the stream was marked final, otherwise -3.
            if (buffer.hasFlag(4)) {
                lastSampleTimeUs = Long.MIN_VALUE;
                return streamEnded ? -4 : -3;
            }
            // Example: a sample at 200_000 with streamOffsetUs 1_000_000 becomes 1_200_000, and
            // lastSampleTimeUs rises to that value unless an earlier sample was later.
            long timeUs = buffer.timeUs + streamOffsetUs;
            buffer.timeUs = timeUs;
            lastSampleTimeUs = Math.max(lastSampleTimeUs, timeUs);
            return -4;
        }
        // Any result other than -4 and -5 passes through unchanged.
        if (result != -5) {
            return result;
        }
        Format format = (Format) formatHolder.format;
        // getClass() makes a null format fail here with NullPointerException.
        format.getClass();
        long sampleOffsetUs = format.q;
        // Long.MAX_VALUE leaves the format as it is. Any other value is shifted by the stream
        // offset in a rebuilt format; for example, 1_000 with an offset of 5_000_000 gives
        // 5_001_000.
        if (sampleOffsetUs != Long.MAX_VALUE) {
            Format.Builder builder = format.a();
            builder.p = sampleOffsetUs + streamOffsetUs;
            formatHolder.format = builder.a();
        }
        return -5;
    }

    @Override
    public final void maybeThrowStreamError() throws StreamException {
        SampleStream stream2 = stream;
        // Throws NullPointerException if no stream is set.
        stream2.getClass();
        stream2.maybeThrowError();
    }

    @Override
    public final void release() {
        // Releasing and resetting are only valid in state 0, that is, after disable.
        FlowBinder.checkState(state == 0);
        onReleased();
    }

    @Override
    public final void disable() {
        FlowBinder.checkState(state == 1);
        // Returns to state 0 with no stream, formats or final mark, so a later enable starts
        // clean. onDisabled runs last.
        formatHolder.clear();
        state = 0;
        stream = null;
        streamFormats = null;
        streamEnded = false;
        onDisabled();
    }

    @Override
    public final void reset() {
        FlowBinder.checkState(state == 0);
        formatHolder.clear();
        onReset();
    }

    @Override
    public final SampleStream getStream() {
        return stream;
    }

    @Override
    public final long getReadingPositionUs() {
        return lastSampleTimeUs;
    }

    @Override
    public final BaseRenderer getCapabilities() {
        return this;
    }

    /**
     * Вызывается после завершения {@link #onEnabled(boolean, boolean)}, чтобы сообщить рендереру о
     * текущем потоке.
     *
     * @param formats         Форматы медиа, начинающиеся с текущей позиции воспроизведения.
     * @param startPositionUs Начальная позиция в пределах медиа-периода в микросекундах.
     * @param offsetUs        Смещение, которое должно быть добавлено к временным меткам конфигурации для
     *                        преобразования их в глобальные конфигурационные времена.
     */
    public abstract void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs);

    /**
     * Вызывается после каждого сброса позиции. Обратите внимание, что это может произойти после включения.
     *
     * @param positionUs Новая позиция в микросекундах.
     * @param joining Следует ли считать это действие, как присоединение к уже
     *     воспроизводимому содержимому, а не как начало нового.
     */
    public abstract void onPositionReset(long positionUs, boolean joining);

    /**
     * Вызывается, когда рендерер отключается.
     */
    public abstract void onDisabled();

    public final RendererException createRendererException(int errorCode, Format format, Exception cause, boolean isRecoverable) {
        // The value 4 is kept when there is no format, when this is called during another format
        // query, or when getFormatSupport throws RendererException.
        int formatSupport = 4;
        if (format != null && !isHandlingFormatError) {
            isHandlingFormatError = true;
            try {
                // Only the low three bits are kept. A support value of 0x2C gives 4, and 0x1B
                // gives 3.
                formatSupport = getFormatSupport(format) & 7;
            } catch (RendererException ignored) {
            } finally {
                // Cleared in finally, so a failed query does not block later lookups.
                isHandlingFormatError = false;
            }
        }
        return new RendererException(1, cause, errorCode, getName(), index, format, formatSupport, isRecoverable);
    }

    public final RendererException createDrmRendererException(CodecSupport.Drm exception, Format format) {
        // Always uses error code 4002 and marks the error as not recoverable.
        return createRendererException(4002, format, exception, false);
    }
}
