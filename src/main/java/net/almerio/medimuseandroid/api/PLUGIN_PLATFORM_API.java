/*
 * Wraps a native record of an int version and a register-plugin function pointer. Both are read
 * and written through AlmerioAPIJNI, with the same pointer and ownership handling as the other
 * wrappers in this package.
 */
package net.almerio.medimuseandroid.api;

public class PLUGIN_PLATFORM_API {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PLUGIN_PLATFORM_API(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PLUGIN_PLATFORM_API obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the record only if this wrapper owns it, then zeroes the address so later accessor calls
   * pass zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_PLUGIN_PLATFORM_API(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The version is a plain field. Nothing in this class compares it with
   * ALMERIO_PLUGIN_API_VERSION.
   */
  public void setVersion(int value) {
    AlmerioAPIJNI.PLUGIN_PLATFORM_API_version_set(swigCPtr, this, value);
  }

  public int getVersion() {
    return AlmerioAPIJNI.PLUGIN_PLATFORM_API_version_get(swigCPtr, this);
  }

  /**
   * The register callback travels as an opaque wrapper that holds just an address; null stores
   * zero.
   */
  public void setPLATFORM_REGISTER_PLUGIN(SWIGTYPE_p_f_p_q_const__char_p_void__void value) {
    AlmerioAPIJNI.PLUGIN_PLATFORM_API_PLATFORM_REGISTER_PLUGIN_set(swigCPtr, this, SWIGTYPE_p_f_p_q_const__char_p_void__void.getCPtr(value));
  }

  /**
   * Returns null for a zero field, and otherwise a new wrapper that never frees the address.
   */
  public SWIGTYPE_p_f_p_q_const__char_p_void__void getPLATFORM_REGISTER_PLUGIN() {
    long cPtr = AlmerioAPIJNI.PLUGIN_PLATFORM_API_PLATFORM_REGISTER_PLUGIN_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_p_q_const__char_p_void__void(cPtr, false);
  }

  public PLUGIN_PLATFORM_API() {
    this(AlmerioAPIJNI.new_PLUGIN_PLATFORM_API(), true);
  }

}
