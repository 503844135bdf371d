/*
 * Abstract persistent application state holding install identifiers, app id and version, an API
 * configuration, time data, counters and requested permissions, and handing out integer ids.
 * Subclasses pick the counter and API config types. onInstall fills the identifiers. onLoad
 * restores the id sequence from its saved value. commit copies the live sequence into that saved
 * value before delegating to the superclass.
 */
package ru.pelraro.toolkit.appcore;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Основные данные аппа.
 */

@Keep
public abstract class AbsAppStateData <TCounters extends AbsAppStateData.Counters, TApi extends AbsAppStateData.ApiConfig>
                                                                extends persist.PersistentState
{

    // Инициализируемые и хранимо поля установочных данных
    private String deviceId;
    /**
     * Set only by onInstall, each as a fresh random UUID string.
     */
    private String installId;
    private String instanceId;
    private String appId;
    private TApi   apiConfig;
    private int appVersion;

    public final TimeServiceData      time = new TimeServiceData();
    public        TCounters           counters;
    public final  HashSet<String>     requestedPermissions = new HashSet<>( );

    /**
     * Persisted snapshot of the id sequence, refreshed on every commit.
     */
    private int   uniqueIdState   = 0;
    /**
     * Marked transient, so serializers honouring that modifier skip it. It is rebuilt from
     * uniqueIdState in onLoad.
     */
    private final transient AtomicInteger uniqueIdSequence = new AtomicInteger( );
    /**
     * Ids issued since the last commit or load. Reaching 100 triggers saveSelf.
     */
    private transient int uniqueIdCounter = 0;

    public AbsAppStateData( final String _appId, final int _appVersion, final TCounters __counters ) {
        counters   = __counters;
        appId      = _appId;
        appVersion = _appVersion;
    }

    private void saveSelf( ) {
        edit( );
        throw null;
    }

    @Override
    public void commit() {
        // Snapshot the sequence and reset the counter before persisting, so the stored value
        // covers every id issued so far.
        uniqueIdState   = uniqueIdSequence.get( );
        uniqueIdCounter = 0;
        super.commit( );
    }

    // Типовой набор конфигуратора
    public TApi getApiConfig( ) {
        return apiConfig;
    }

    public String getAppId( ) {
        return appId;
    }

    public int getAppVersion( ) {
        return appVersion;
    }

    public String getDeviceId( ) {
        return deviceId;
    }

    public String getInstallId( ) {
        return installId;
    }

    public String getInstanceId( ) {
        return instanceId;
    }

    /**
     * deviceId comes from DeviceIds; installId and instanceId are new random UUIDs on each call.
     */
    public void onInstall( final Context context ) {
        deviceId   = device.DeviceIds.getDeviceId( context );
        installId  = UUID.randomUUID( ).toString( );
        instanceId = UUID.randomUUID( ).toString( );
    }

    @Override
    public void onLoad( final persist.StateSource serializer ) {
        super.onLoad( serializer );
        time.onLoad( this );
        // Starts past the saved value by the same 100 that bounds uniqueIdCounter. With a saved
        // state of 500, the next id is 601.
        uniqueIdSequence.set( uniqueIdState + 100 );
        uniqueIdCounter = 0;
    }

    public void setApiConfig( final TApi __apiConfig ) {
        apiConfig = __apiConfig;
    }

    /**
     * Atomically increments and returns the sequence. Every 100th call since the last commit or
     * load enters saveSelf.
     */
    public int uniqueId( ) {
        final int result = uniqueIdSequence.incrementAndGet( );
        if( ++uniqueIdCounter >= 100 ) {
            synchronized ( this ) {
                // Rechecked under the lock so that a thread which waited for the lock does not act
                // on a count another thread has already handled.
                if( uniqueIdCounter >= 100 ) {
                    saveSelf( );
                }
            }
        }
        return result;
    }

    public static final class Counters {
    }

    // Конфигурация Api
    public interface ApiConfig {

        String getBaseUrl( );

        String getSecretKey( );
    }
}
