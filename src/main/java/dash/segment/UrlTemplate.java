/*
 * One class serves three roles depending on what its three Object fields hold, and every method
 * casts them without checking. buildUrl treats them as parallel lists of literal strings,
 * placeholder type codes and format strings; accept treats them as a cast connection, message
 * callback and payload for a remote task; transcode treats them as a bitmap pool and two
 * transcoders. Each instance must therefore be built with the field types its callers use.
 */
package dash.segment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcel;

import api.ApiDefinition;

import bitmap.PooledBitmap;

import castapi.CastApi;
import castapi.CastConnection;

import castservice.CastServiceClient;
import castservice.CastServiceProxy;

import client.BaseServiceClient;
import client.ClientChecks;

import engine.ResourceHandle;

import gif.AnimatedGifDrawable;

import java.util.List;
import java.util.Locale;

import load.LoadOptions;

import pool.BitmapReusePool;

import remote.RemoteTask;

import tasks.TaskResultSource;

import transcode.Transcoder;

public final class UrlTemplate implements RemoteTask, Transcoder {

	public final Object literals;
	public final Object placeholderTypes;
	public final Object formats;

	public UrlTemplate(Object literals, Object placeholderTypes, Object formats) {
		this.literals = literals;
		this.placeholderTypes = placeholderTypes;
		this.formats = formats;
	}

	/**
	 * Literals must hold one more entry than placeholderTypes, since each placeholder follows its
	 * literal and the last literal closes the URL. Example: literals ["seg-", ".m4s"], types [2],
	 * formats ["%05d"] and segment number 7 give seg-00007.m4s.
	 */
	public final String buildUrl(String representationId, long segmentNumber, int bandwidth, long time) {
		int index = 0;
		StringBuilder stringBuilder = new StringBuilder();
		while (true) {
			List list = (List) this.placeholderTypes;
			if (index >= list.size()) {
				break;
			}
			stringBuilder.append((String) ((List) this.literals).get(index));
			// Type 1 inserts the id unformatted; 2, 3 and 4 format segment number, bandwidth and
			// time with their own pattern under Locale.US so digits stay ASCII; any other type
			// inserts nothing.
			if (((Integer) list.get(index)).intValue() == 1) {
				stringBuilder.append(representationId);
			} else if (((Integer) list.get(index)).intValue() == 2) {
				stringBuilder.append(String.format(Locale.US, (String) ((List) this.formats).get(index), new Object[] { Long.valueOf(segmentNumber) }));
			} else if (((Integer) list.get(index)).intValue() == 3) {
				stringBuilder.append(String.format(Locale.US, (String) ((List) this.formats).get(index), new Object[] { Integer.valueOf(bandwidth) }));
			} else if (((Integer) list.get(index)).intValue() == 4) {
				stringBuilder.append(String.format(Locale.US, (String) ((List) this.formats).get(index), new Object[] { Long.valueOf(time) }));
			}
			index++;
		}
		stringBuilder.append((String) ((List) this.literals).get(((List) this.placeholderTypes).size()));
		return stringBuilder.toString();
	}

	@Override
	public final void accept(ApiDefinition.Client apiClient, Object taskSource) {
		CastConnection connection = (CastConnection) this.literals;
		CastApi.MessageCallback callback = (CastApi.MessageCallback) this.placeholderTypes;
		String payload = (String) this.formats;
		BaseServiceClient serviceClient = (CastServiceClient) apiClient;
		TaskResultSource resultSource = (TaskResultSource) taskSource;
		ClientChecks.checkState("Not active connection", connection.connectionState != 1);
		// Only with a callback is the payload written to the service; the result source is
		// completed with null either way.
		if (callback != null) {
			com.google.android.gms.internal.cast.a_2 service = (CastServiceProxy) serviceClient.getService();
			Parcel parcel = service.A();
			parcel.writeString(payload);
			service.b2(parcel, 12);
		}
		resultSource.setResult(null);
	}

	@Override
	public final ResourceHandle transcode(ResourceHandle resource, LoadOptions options) {
		Drawable drawable = (Drawable) resource.get();
		if (drawable instanceof BitmapDrawable) {
			// Bitmap drawables are wrapped with the pool and passed to the first transcoder,
			// animated GIFs go unchanged to the second, and any other drawable yields null.
			return ((Transcoder) this.placeholderTypes).transcode(PooledBitmap.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapReusePool) this.literals), options);
		} else if (drawable instanceof AnimatedGifDrawable) {
			return ((Transcoder) this.formats).transcode(resource, options);
		} else {
			return null;
		}
	}
}
