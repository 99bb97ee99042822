/*
 * Java handle for the native transport, which advances a tick count at get_sample_rate while
 * playing. set_playing starts and stops it, seek moves it, and get_tick_position reads where it
 * is.
 */
package net.almerio.medimuseandroid.api;

/**
 * Transport that counts ticks at its sample rate while playing. Positions are in ticks.
 */
public class ILoopingTransport extends IMapleObject {
  private transient long swigCPtr;

  protected ILoopingTransport(long cPtr, boolean cMemoryOwn) {
    super(AlmerioAPIJNI.ILoopingTransport_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ILoopingTransport obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AlmerioAPIJNI.delete_ILoopingTransport(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double get_sample_rate() {
    return AlmerioAPIJNI.ILoopingTransport_get_sample_rate(swigCPtr, this);
  }

  public int get_frame_size() {
    return AlmerioAPIJNI.ILoopingTransport_get_frame_size(swigCPtr, this);
  }

  /**
   * Takes ticks, not milliseconds. A time in ms becomes ms times the sample rate over 1000, so
   * 5000 ms at 44100 Hz is 220500 ticks.
   */
  public void seek(long position) {
    AlmerioAPIJNI.ILoopingTransport_seek(swigCPtr, this, position);
  }

  public void set_playing(boolean playing) {
    AlmerioAPIJNI.ILoopingTransport_set_playing(swigCPtr, this, playing);
  }

  public long get_tick_position() {
    return AlmerioAPIJNI.ILoopingTransport_get_tick_position(swigCPtr, this);
  }

}
