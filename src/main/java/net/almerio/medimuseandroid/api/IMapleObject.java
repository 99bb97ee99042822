/*
 * Base wrapper for native objects that have a name, a uuid string, an object type and lists of
 * message subscriptions and emissions, built on MessagingQueueListener. It keeps the same pointer
 * and delete pattern as its subclasses, receiving an upcast pointer from them; the object type
 * comes back through M_OBJECT_TYPE.swigToEnum.
 */
package net.almerio.medimuseandroid.api;

public class IMapleObject extends MessagingQueueListener {
  private transient long swigCPtr;

  protected IMapleObject(long cPtr, boolean cMemoryOwn) {
    super(AlmerioAPIJNI.IMapleObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMapleObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_IMapleObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level's pointer is zeroed, so each class in the chain clears its own copy.
    super.delete();
  }

  public String get_name() {
    return AlmerioAPIJNI.IMapleObject_get_name(swigCPtr, this);
  }

  public String get_maple_uuid() {
    return AlmerioAPIJNI.IMapleObject_get_maple_uuid(swigCPtr, this);
  }

  public void set_name(String name) {
    AlmerioAPIJNI.IMapleObject_set_name(swigCPtr, this, name);
  }

  public M_OBJECT_TYPE get_object_type() {
    return M_OBJECT_TYPE.swigToEnum(AlmerioAPIJNI.IMapleObject_get_object_type(swigCPtr, this));
  }

  /**
   * Returns an opaque non-owning wrapper around a native array of C strings, with its count from
   * subscriptions_length; emissions pair the same way with emmisions_length.
   */
  public SWIGTYPE_p_p_char message_subscriptions() {
    long cPtr = AlmerioAPIJNI.IMapleObject_message_subscriptions(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public SWIGTYPE_p_p_char message_emmisions() {
    long cPtr = AlmerioAPIJNI.IMapleObject_message_emmisions(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  public int emmisions_length() {
    return AlmerioAPIJNI.IMapleObject_emmisions_length(swigCPtr, this);
  }

  public int subscriptions_length() {
    return AlmerioAPIJNI.IMapleObject_subscriptions_length(swigCPtr, this);
  }

  public void broadcastStateMessage(IStateMessage msg) {
    // A null message is sent as a zero pointer.
    AlmerioAPIJNI.IMapleObject_broadcastStateMessage(swigCPtr, this, IStateMessage.getCPtr(msg), msg);
  }

}
