/*
 * Exposes note-length values and the plugin API version as constants, each read once through an
 * AlmerioAPIJNI getter when this interface is initialized.
 */
package net.almerio.medimuseandroid.api;

/**
 * Each initializer is a method call, so none of these fields is a compile-time constant. Callers
 * read them at run time instead of inlining them, and the first access to any one of them runs
 * every getter below.
 */
public interface AlmerioAPIConstants {
  public final static double DOTTED_WHOLE_NOTE = AlmerioAPIJNI.DOTTED_WHOLE_NOTE_get();
  public final static double WHOLE_NOTE = AlmerioAPIJNI.WHOLE_NOTE_get();
  public final static double DOTTED_HALF_NOTE = AlmerioAPIJNI.DOTTED_HALF_NOTE_get();
  public final static double HALF_NOTE = AlmerioAPIJNI.HALF_NOTE_get();
  public final static double DOTTED_QUARTER_NOTE = AlmerioAPIJNI.DOTTED_QUARTER_NOTE_get();
  public final static double QUARTER_NOTE = AlmerioAPIJNI.QUARTER_NOTE_get();
  public final static double DOTTED_EIGHTH_NOTE = AlmerioAPIJNI.DOTTED_EIGHTH_NOTE_get();
  public final static double EIGHTH_NOTE = AlmerioAPIJNI.EIGHTH_NOTE_get();
  public final static double DOTTED_SIXTEENTH_NOTE = AlmerioAPIJNI.DOTTED_SIXTEENTH_NOTE_get();
  public final static double SIXTEENTH_NOTE = AlmerioAPIJNI.SIXTEENTH_NOTE_get();
  public final static double DOTTED_THIRTYSECOND_NOTE = AlmerioAPIJNI.DOTTED_THIRTYSECOND_NOTE_get();
  public final static double THIRTYSECOND_NOTE = AlmerioAPIJNI.THIRTYSECOND_NOTE_get();
  public final static double SIXTYFOURTH_NOTE = AlmerioAPIJNI.SIXTYFOURTH_NOTE_get();
  public final static int ALMERIO_PLUGIN_API_VERSION = AlmerioAPIJNI.ALMERIO_PLUGIN_API_VERSION_get();
}
