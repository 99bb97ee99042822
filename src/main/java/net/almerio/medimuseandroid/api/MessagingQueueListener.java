/*
 * Java handle for the native listener part of an object. delete frees that part only when this
 * wrapper owns it, then zeroes the address so that later calls and the finalizer do nothing.
 */
package net.almerio.medimuseandroid.api;

/**
 * Base of every native object that can take messages from the queue. Derived wrappers hand it
 * their upcast address, and it frees that part only when it owns it.
 */
public class MessagingQueueListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MessagingQueueListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessagingQueueListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_MessagingQueueListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
