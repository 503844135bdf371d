/*
 * Describes one tracker event: a required endpoint plus two separate sets of values. One set is
 * typed slots (20 strings, 10 ints, 10 floats and a level); the other is a free-form extraParams
 * map. getEventParams turns the typed slots into a fresh map keyed by the PARAM_ constants. toJson
 * writes that map first and extraParams second into one JSONObject, so the two sets meet only
 * there. The endpoint is fixed at construction, and MRGSTracker reads it directly to validate
 * events and to choose a storage queue.
 */
package ru.pelraro.mrgservice.tracker;

import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MRGSTrackerEvent {

    /**
     * This key carries the level slot in getEventParams and therefore in toJson.
     */
    public static final String PARAM_LEVEL = "level";

    /**
     * Each PARAM_CUSTOM_STRING_n key pairs with the customStringN field of the same number, so
     * PARAM_CUSTOM_STRING_12 carries customString12. The key text uses an underscore before the
     * number, while the field name does not.
     */
    public static final String PARAM_CUSTOM_STRING_1 = "customString_1";
    public static final String PARAM_CUSTOM_STRING_2 = "customString_2";
    public static final String PARAM_CUSTOM_STRING_3 = "customString_3";
    public static final String PARAM_CUSTOM_STRING_4 = "customString_4";
    public static final String PARAM_CUSTOM_STRING_5 = "customString_5";
    public static final String PARAM_CUSTOM_STRING_6 = "customString_6";
    public static final String PARAM_CUSTOM_STRING_7 = "customString_7";
    public static final String PARAM_CUSTOM_STRING_8 = "customString_8";
    public static final String PARAM_CUSTOM_STRING_9 = "customString_9";
    public static final String PARAM_CUSTOM_STRING_10 = "customString_10";
    public static final String PARAM_CUSTOM_STRING_11 = "customString_11";
    public static final String PARAM_CUSTOM_STRING_12 = "customString_12";
    public static final String PARAM_CUSTOM_STRING_13 = "customString_13";
    public static final String PARAM_CUSTOM_STRING_14 = "customString_14";
    public static final String PARAM_CUSTOM_STRING_15 = "customString_15";
    public static final String PARAM_CUSTOM_STRING_16 = "customString_16";
    public static final String PARAM_CUSTOM_STRING_17 = "customString_17";
    public static final String PARAM_CUSTOM_STRING_18 = "customString_18";
    public static final String PARAM_CUSTOM_STRING_19 = "customString_19";
    public static final String PARAM_CUSTOM_STRING_20 = "customString_20";

    /**
     * There are ten int keys, numbered 1 to 10, each paired with the customInt field of the same
     * number.
     */
    public static final String PARAM_CUSTOM_INT_1 = "customInt_1";
    public static final String PARAM_CUSTOM_INT_2 = "customInt_2";
    public static final String PARAM_CUSTOM_INT_3 = "customInt_3";
    public static final String PARAM_CUSTOM_INT_4 = "customInt_4";
    public static final String PARAM_CUSTOM_INT_5 = "customInt_5";
    public static final String PARAM_CUSTOM_INT_6 = "customInt_6";
    public static final String PARAM_CUSTOM_INT_7 = "customInt_7";
    public static final String PARAM_CUSTOM_INT_8 = "customInt_8";
    public static final String PARAM_CUSTOM_INT_9 = "customInt_9";
    public static final String PARAM_CUSTOM_INT_10 = "customInt_10";

    /**
     * There are ten float keys, numbered 1 to 10, paired with customFloat1 to customFloat10 in the
     * same way.
     */
    public static final String PARAM_CUSTOM_FLOAT_1 = "customFloat_1";
    public static final String PARAM_CUSTOM_FLOAT_2 = "customFloat_2";
    public static final String PARAM_CUSTOM_FLOAT_3 = "customFloat_3";
    public static final String PARAM_CUSTOM_FLOAT_4 = "customFloat_4";
    public static final String PARAM_CUSTOM_FLOAT_5 = "customFloat_5";
    public static final String PARAM_CUSTOM_FLOAT_6 = "customFloat_6";
    public static final String PARAM_CUSTOM_FLOAT_7 = "customFloat_7";
    public static final String PARAM_CUSTOM_FLOAT_8 = "customFloat_8";
    public static final String PARAM_CUSTOM_FLOAT_9 = "customFloat_9";
    public static final String PARAM_CUSTOM_FLOAT_10 = "customFloat_10";

    /**
     * No typed slot gets a default value; every one stays null until its setter is called.
     */
    private String customString1, customString2, customString3, customString4, customString5, customString6, customString7, customString8, customString9, customString10;
    private String customString11, customString12, customString13, customString14, customString15, customString16, customString17, customString18, customString19, customString20;
    /**
     * Boxed Integer and Float let null mean "not set", distinct from a real 0 or 0.0f.
     */
    private Integer   customInt1, customInt2,   customInt3,   customInt4,   customInt5,   customInt6,   customInt7,   customInt8,   customInt9,  customInt10;
    private Float   customFloat1, customFloat2,customFloat3,customFloat4,customFloat5,customFloat6,customFloat7,customFloat8,customFloat9,customFloat10;
    private Integer level;

    /**
     * This is always created as a HashMap, which the JSON constructor's cast relies on. Being
     * final, it is the same map object for the whole life of the event.
     */
    private final Map<String, Object> extraParams = new HashMap<String, Object>();

    /**
     * The endpoint is package-private and final. Each constructor assigns it only after the
     * emptiness check passes, so any constructed event has a non-empty endpoint.
     */
    final String endpoint;

    /**
     * This delegates with a null map, so extraParams starts empty. The cast makes the Map overload
     * the target, since a bare null would match both two-argument constructors and not compile.
     */
    public MRGSTrackerEvent(String endpoint) {
        this(endpoint, (Map<String, Object>)null);
    }

    public MRGSTrackerEvent(String endpoint, String json) {
        // TextUtils.isEmpty is true for both null and "", so either one throws here before any
        // field is assigned.
        if (TextUtils.isEmpty(endpoint)) {
            throw new IllegalArgumentException("endpoint can't be null or empty");
        }

        this.endpoint = endpoint;

        // The cast cannot fail because extraParams is always a HashMap. Parsed entries go straight
        // into the event's own map rather than into a copy.
        HashMap<String, Object> params = (HashMap<String, Object>)this.extraParams;
        MapUtils.parseJsonInto(json, params);
    }

    public MRGSTrackerEvent(String endpoint, Map<String, Object> params) {
        if (TextUtils.isEmpty(endpoint)) {
            throw new IllegalArgumentException("endpoint can't be null or empty");
        }

        this.endpoint = endpoint;
        // A null or empty map leaves extraParams empty. Otherwise the entries are copied with
        // putAll, so later changes to the caller's map do not reach the event, though the value
        // objects are shared. Unlike putParam and putParams, this path does not pass the entries
        // through MapUtils.putValue.
        if (params != null && !params.isEmpty()) {
            this.extraParams.putAll(params);
        }
    }

    /**
     * Each getter returns the stored value as is, which is null for a slot that was never set.
     */
    public String getCustomString1() {
        return customString1;
    }

    /**
     * The accessors for strings 10 to 19 sit between those for 1 and 2 because they follow the
     * text order of their names.
     */
    public String getCustomString10() {
        return customString10;
    }

    public String getCustomString11() {
        return customString11;
    }

    public String getCustomString12() {
        return customString12;
    }

    public String getCustomString13() {
        return customString13;
    }

    public String getCustomString14() {
        return customString14;
    }

    public String getCustomString15() {
        return customString15;
    }

    public String getCustomString16() {
        return customString16;
    }

    public String getCustomString17() {
        return customString17;
    }

    public String getCustomString18() {
        return customString18;
    }

    public String getCustomString19() {
        return customString19;
    }

    public String getCustomString2() {
        return customString2;
    }

    public String getCustomString20() {
        return customString20;
    }

    public String getCustomString3() {
        return customString3;
    }

    public String getCustomString4() {
        return customString4;
    }

    public String getCustomString5() {
        return customString5;
    }

    public String getCustomString6() {
        return customString6;
    }

    public String getCustomString7() {
        return customString7;
    }

    public String getCustomString8() {
        return customString8;
    }

    public String getCustomString9() {
        return customString9;
    }

    /**
     * An unset int reads back as null, not 0, so unboxing it straight into an int throws
     * NullPointerException. The float getters below behave the same way.
     */
    public Integer getCustomInt1() {
        return customInt1;
    }

    public Integer getCustomInt2() {
        return customInt2;
    }

    public Integer getCustomInt3() {
        return customInt3;
    }

    public Integer getCustomInt4() {
        return customInt4;
    }

    public Integer getCustomInt5() {
        return customInt5;
    }

    public Integer getCustomInt6() {
        return customInt6;
    }

    public Integer getCustomInt7() {
        return customInt7;
    }

    public Integer getCustomInt8() {
        return customInt8;
    }

    public Integer getCustomInt9() {
        return customInt9;
    }

    public Integer getCustomInt10() { return customInt10;}

    public Float getCustomFloat1() {
        return customFloat1;
    }

    public Float getCustomFloat2() {
        return customFloat2;
    }

    public Float getCustomFloat3() {
        return customFloat3;
    }

    public Float getCustomFloat4() {
        return customFloat4;
    }

    public Float getCustomFloat5() {
        return customFloat5;
    }

    public Float getCustomFloat6() {
        return customFloat6;
    }

    public Float getCustomFloat7() {
        return customFloat7;
    }

    public Float getCustomFloat8() {
        return customFloat8;
    }

    public Float getCustomFloat9() {
        return customFloat9;
    }

    public Float getCustomFloat10() {
        return customFloat10;
    }

    /**
     * The setters store their argument without any check, so passing null clears the slot again.
     */
    public void setCustomString1(String customString1) {
        this.customString1 = customString1;
    }

    public void setCustomString10(String customString10) {
        this.customString10 = customString10;
    }

    public void setCustomString11(String customString11) {
        this.customString11 = customString11;
    }

    public void setCustomString12(String customString12) {
        this.customString12 = customString12;
    }

    public void setCustomString13(String customString13) {
        this.customString13 = customString13;
    }

    public void setCustomString14(String customString14) {
        this.customString14 = customString14;
    }

    public void setCustomString15(String customString15) {
        this.customString15 = customString15;
    }

    public void setCustomString16(String customString16) {
        this.customString16 = customString16;
    }

    public void setCustomString17(String customString17) {
        this.customString17 = customString17;
    }

    public void setCustomString18(String customString18) {
        this.customString18 = customString18;
    }

    public void setCustomString19(String customString19) {
        this.customString19 = customString19;
    }

    public void setCustomString2(String customString2) {
        this.customString2 = customString2;
    }

    public void setCustomString20(String customString20) {
        this.customString20 = customString20;
    }

    public void setCustomString3(String customString3) {
        this.customString3 = customString3;
    }

    public void setCustomString4(String customString4) {
        this.customString4 = customString4;
    }

    public void setCustomString5(String customString5) {
        this.customString5 = customString5;
    }

    public void setCustomString6(String customString6) {
        this.customString6 = customString6;
    }

    public void setCustomString7(String customString7) {
        this.customString7 = customString7;
    }

    public void setCustomString8(String customString8) {
        this.customString8 = customString8;
    }

    public void setCustomString9(String customString9) {
        this.customString9 = customString9;
    }

    /**
     * Any Integer is accepted, including negative values and null.
     */
    public void setCustomInt1(Integer customInt1) {
        this.customInt1 = customInt1;
    }

    public void setCustomInt2(Integer customInt2) {
        this.customInt2 = customInt2;
    }

    public void setCustomInt3(Integer customInt3) {
        this.customInt3 = customInt3;
    }

    public void setCustomInt4(Integer customInt4) {
        this.customInt4 = customInt4;
    }

    public void setCustomInt5(Integer customInt5) {
        this.customInt5 = customInt5;
    }

    public void setCustomInt6(Integer customInt6) {
        this.customInt6 = customInt6;
    }

    public void setCustomInt7(Integer customInt7) {
        this.customInt7 = customInt7;
    }

    public void setCustomInt8(Integer customInt8) {
        this.customInt8 = customInt8;
    }

    public void setCustomInt9(Integer customInt9) {
        this.customInt9 = customInt9;
    }

    public void setCustomInt10(Integer customInt10) {
        this.customInt10 = customInt10;
    }

    /**
     * Any Float value is stored unchanged, and null clears the slot.
     */
    public void setCustomFloat1(Float customFloat1) {
        this.customFloat1 = customFloat1;
    }

    public void setCustomFloat2(Float customFloat2) {
        this.customFloat2 = customFloat2;
    }

    public void setCustomFloat3(Float customFloat3) {
        this.customFloat3 = customFloat3;
    }

    public void setCustomFloat4(Float customFloat4) {
        this.customFloat4 = customFloat4;
    }

    public void setCustomFloat5(Float customFloat5) {
        this.customFloat5 = customFloat5;
    }

    public void setCustomFloat6(Float customFloat6) {
        this.customFloat6 = customFloat6;
    }

    public void setCustomFloat7(Float customFloat7) {
        this.customFloat7 = customFloat7;
    }

    public void setCustomFloat8(Float customFloat8) {
        this.customFloat8 = customFloat8;
    }

    public void setCustomFloat9(Float customFloat9) {
        this.customFloat9 = customFloat9;
    }

    public void setCustomFloat10(Float customFloat10) {
        this.customFloat10 = customFloat10;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * The level slot follows the same rules as the custom slots and gets its own PARAM_LEVEL key.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Builds a new HashMap on every call by passing each of the 41 typed slots through
     * MapUtils.putValue under its PARAM_ key. Because the map is fresh and its values are
     * immutable boxes or strings, editing the result never changes the event. Two calls return two
     * separate maps.
     */
    public Map<String, Object> getEventParams() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_1, customString1);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_2, customString2);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_3, customString3);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_4, customString4);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_5, customString5);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_6, customString6);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_7, customString7);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_8, customString8);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_9, customString9);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_10, customString10);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_11, customString11);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_12, customString12);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_13, customString13);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_14, customString14);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_15, customString15);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_16, customString16);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_17, customString17);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_18, customString18);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_19, customString19);
        MapUtils.putValue(params, PARAM_CUSTOM_STRING_20, customString20);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_1, customInt1);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_2, customInt2);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_3, customInt3);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_4, customInt4);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_5, customInt5);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_6, customInt6);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_7, customInt7);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_8, customInt8);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_9, customInt9);
        MapUtils.putValue(params, PARAM_CUSTOM_INT_10, customInt10);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_1, customFloat1);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_2, customFloat2);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_3, customFloat3);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_4, customFloat4);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_5, customFloat5);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_6, customFloat6);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_7, customFloat7);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_8, customFloat8);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_9, customFloat9);
        MapUtils.putValue(params, PARAM_CUSTOM_FLOAT_10, customFloat10);

        // Level is the last typed slot added.
        MapUtils.putValue(params, PARAM_LEVEL, level);

        return params;
    }

    /**
     * This returns the live map, not a copy. Entries added or removed through it change the event
     * directly, skip MapUtils.putValue, and appear in the next toJson.
     */
    public Map<String, Object> getExtraParams() {
        return this.extraParams;
    }

    /**
     * This is the single-entry path into extraParams, and it uses the same MapUtils.putValue
     * helper that getEventParams applies to the typed slots.
     */
    public void putParam(String key, Object value) {
        MapUtils.putValue(extraParams, key, value);
    }

    public void putParams(Map<String, Object> params) {
        Map<String, Object> target = this.extraParams;
        // A null or empty map is a no-op. Otherwise each entry goes through MapUtils.putValue one
        // at a time, unlike the constructor's plain putAll.
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                String key = param.getKey();
                Object value = param.getValue();
                MapUtils.putValue(target, key, value);
            }
        }
    }

    /**
     * putOpt skips any entry whose key or value is null, and a later put on the same key replaces
     * the earlier one. Because extra params are written second, a clash favours them. For example,
     * setLevel(3) plus an extraParams entry "level" -> 7 yields {"level":7}. An extraParams entry
     * "level" -> null is skipped, so 3 remains.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();

        Map<String, Object> eventParams = getEventParams();
        for (Map.Entry<String, Object> e : eventParams.entrySet()) {
            object.putOpt(e.getKey(), e.getValue());
        }

        for (Map.Entry<String, Object> e : getExtraParams().entrySet()) {
            object.putOpt(e.getKey(), e.getValue());
        }

        return object;
    }

    @Override
    public String toString() {
        // String slots are wrapped in single quotes and numeric slots are not, and unset slots
        // print as null. extraParams uses HashMap's own toString, whose entry order is not fixed.
        // MRGSTracker logs this text on every trackEvent call.
        return "MRGSTrackerEvent{" +
                "customString1='" + customString1 + '\'' +
                ", customString2='" + customString2 + '\'' +
                ", customString3='" + customString3 + '\'' +
                ", customString4='" + customString4 + '\'' +
                ", customString5='" + customString5 + '\'' +
                ", customString6='" + customString6 + '\'' +
                ", customString7='" + customString7 + '\'' +
                ", customString8='" + customString8 + '\'' +
                ", customString9='" + customString9 + '\'' +
                ", customString10='" + customString10 + '\'' +
                ", customString11='" + customString11 + '\'' +
                ", customString12='" + customString12 + '\'' +
                ", customString13='" + customString13 + '\'' +
                ", customString14='" + customString14 + '\'' +
                ", customString15='" + customString15 + '\'' +
                ", customString16='" + customString16 + '\'' +
                ", customString17='" + customString17 + '\'' +
                ", customString18='" + customString18 + '\'' +
                ", customString19='" + customString19 + '\'' +
                ", customString20='" + customString20 + '\'' +
                ", customInt1=" + customInt1 +
                ", customInt2=" + customInt2 +
                ", customInt3=" + customInt3 +
                ", customInt4=" + customInt4 +
                ", customInt5=" + customInt5 +
                ", customInt6=" + customInt6 +
                ", customInt7=" + customInt7 +
                ", customInt8=" + customInt8 +
                ", customInt9=" + customInt9 +
                ", customInt10=" + customInt10 +
                ", customFloat1=" + customFloat1 +
                ", customFloat2=" + customFloat2 +
                ", customFloat3=" + customFloat3 +
                ", customFloat4=" + customFloat4 +
                ", customFloat5=" + customFloat5 +
                ", customFloat6=" + customFloat6 +
                ", customFloat7=" + customFloat7 +
                ", customFloat8=" + customFloat8 +
                ", customFloat9=" + customFloat9 +
                ", customFloat10=" + customFloat10 +
                ", level=" + level +
                ", endpoint='" + endpoint + '\'' +
                ", extraParams=" + extraParams +
                '}';
    }
}
