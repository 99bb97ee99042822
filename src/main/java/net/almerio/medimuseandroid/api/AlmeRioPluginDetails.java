/*
 * Wraps one native plugin-details record for Java code. Every getter and setter forwards the
 * stored native address, plus this object, to AlmerioAPIJNI, so no field value is held on the Java
 * side. The address and an ownership flag, both fixed at construction, decide whether delete
 * (called directly or from finalize) frees the record. Pointer-typed fields come back as
 * non-owning wrappers, so releasing one of those never frees memory reachable from the record.
 */
package net.almerio.medimuseandroid.api;

public class AlmeRioPluginDetails {
  /**
   * Native address of the record. A value of 0 means no address was given or delete has already
   * run; after that, every accessor forwards 0 to native code.
   */
  private transient long swigCPtr;
  /**
   * When true, delete must free the native record. The public constructor sets it to true, while
   * the protected constructor takes it from the caller.
   */
  protected transient boolean swigCMemOwn;

  protected AlmeRioPluginDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so it reaches native code as a null pointer.
   */
  protected static long getCPtr(AlmeRioPluginDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Depends on delete being repeatable: after an explicit delete the address is 0, so this call
   * does nothing.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Wrappers from AlmerioAPI.get_plugin_details are built as owners, so delete frees their native
   * record too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free so a second call cannot free the same record
        // twice. Because the method is synchronized, the check and the clear cannot interleave
        // with a concurrent delete from finalize.
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_AlmeRioPluginDetails(swigCPtr);
      }
      // Also cleared for non-owning wrappers, so a borrowed wrapper stops pointing at the record
      // once delete runs.
      swigCPtr = 0;
    }
  }

  public void setApiVersion(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_apiVersion_set(swigCPtr, this, value);
  }

  public int getApiVersion() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_apiVersion_get(swigCPtr, this);
  }

  public void setClassName(String value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_className_set(swigCPtr, this, value);
  }

  public String getClassName() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_className_get(swigCPtr, this);
  }

  public void setPluginName(String value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_pluginName_set(swigCPtr, this, value);
  }

  public String getPluginName() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_pluginName_get(swigCPtr, this);
  }

  public void setPluginVersion(String value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_pluginVersion_set(swigCPtr, this, value);
  }

  public String getPluginVersion() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_pluginVersion_get(swigCPtr, this);
  }

  public void setPluginAuthor(String value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_pluginAuthor_set(swigCPtr, this, value);
  }

  public String getPluginAuthor() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_pluginAuthor_get(swigCPtr, this);
  }

  public void setPluginDescription(String value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_pluginDescription_set(swigCPtr, this, value);
  }

  public String getPluginDescription() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_pluginDescription_get(swigCPtr, this);
  }

  public void setMinorVersion(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_minorVersion_set(swigCPtr, this, value);
  }

  public int getMinorVersion() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_minorVersion_get(swigCPtr, this);
  }

  public void setMajorVersion(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_majorVersion_set(swigCPtr, this, value);
  }

  public int getMajorVersion() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_majorVersion_get(swigCPtr, this);
  }

  public void setPluginType(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_pluginType_set(swigCPtr, this, value);
  }

  public int getPluginType() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_pluginType_get(swigCPtr, this);
  }

  public void setBioSignalType(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_bioSignalType_set(swigCPtr, this, value);
  }

  public int getBioSignalType() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_bioSignalType_get(swigCPtr, this);
  }

  public void setLibraryHandle(SWIGTYPE_p_void value) {
    // Only the raw address is stored, and a null value stores 0.
    AlmerioAPIJNI.AlmeRioPluginDetails_libraryHandle_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getLibraryHandle() {
    long cPtr = AlmerioAPIJNI.AlmeRioPluginDetails_libraryHandle_get(swigCPtr, this);
    // The returned wrapper is non-owning (false), so deleting it leaves the handle alone. An
    // address of 0 yields null rather than an empty wrapper.
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setMessage_subscriptions(SWIGTYPE_p_p_char value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_message_subscriptions_set(swigCPtr, this, SWIGTYPE_p_p_char.getCPtr(value));
  }

  public SWIGTYPE_p_p_char getMessage_subscriptions() {
    long cPtr = AlmerioAPIJNI.AlmeRioPluginDetails_message_subscriptions_get(swigCPtr, this);
    // Uses the same non-owning wrap as getLibraryHandle, so deleting the result frees nothing.
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public void setMessage_emmisions(SWIGTYPE_p_p_char value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_message_emmisions_set(swigCPtr, this, SWIGTYPE_p_p_char.getCPtr(value));
  }

  public SWIGTYPE_p_p_char getMessage_emmisions() {
    long cPtr = AlmerioAPIJNI.AlmeRioPluginDetails_message_emmisions_get(swigCPtr, this);
    // Returns null for address 0; otherwise returns a borrowed view that frees nothing when
    // deleted.
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public void setEmmisions_length(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_emmisions_length_set(swigCPtr, this, value);
  }

  public int getEmmisions_length() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_emmisions_length_get(swigCPtr, this);
  }

  public void setSubscriptions_length(int value) {
    AlmerioAPIJNI.AlmeRioPluginDetails_subscriptions_length_set(swigCPtr, this, value);
  }

  public int getSubscriptions_length() {
    return AlmerioAPIJNI.AlmeRioPluginDetails_subscriptions_length_get(swigCPtr, this);
  }

  public AlmeRioPluginDetails() {
    // Allocates a fresh native record and owns it, so the record is freed on delete or finalize.
    this(AlmerioAPIJNI.new_AlmeRioPluginDetails(), true);
  }

}
