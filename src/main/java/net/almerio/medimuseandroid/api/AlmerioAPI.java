/*
 * Static entry points to the native engine. Each method turns its wrapper arguments into raw
 * addresses with getCPtr, calls the matching AlmerioAPIJNI function and wraps any returned
 * address. Ownership of the result depends on the method: notes, float input signals and tracks,
 * and plugin details come back as owners. Models, plugin facades and messages come back as
 * borrowed wrappers, or as null when the native address is 0. Default and transport-event values
 * are fetched from native code on every call rather than cached.
 */
package net.almerio.medimuseandroid.api;

/**
 * Implementing AlmerioAPIConstants makes its constants available through this class without
 * qualification.
 */
public class AlmerioAPI implements AlmerioAPIConstants {
  public static double getDEFAULT_AUDIO_TICK_FREQUENCY() {
    // Read through JNI on each call, so nothing is cached on the Java side.
    return AlmerioAPIJNI.DEFAULT_AUDIO_TICK_FREQUENCY_get();
  }

  public static double getDEFAULT_TEMPO_BPM() {
    return AlmerioAPIJNI.DEFAULT_TEMPO_BPM_get();
  }

  public static double getDEFAULT_TIME_SIGNATURE_ENUMERATOR() {
    return AlmerioAPIJNI.DEFAULT_TIME_SIGNATURE_ENUMERATOR_get();
  }

  public static double getDEFAULT_TIME_SIGNATURE_DENOMINATOR() {
    return AlmerioAPIJNI.DEFAULT_TIME_SIGNATURE_DENOMINATOR_get();
  }

  public static long getTRANSPORT_EVENT_PLAY_STATE() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_PLAY_STATE_get();
  }

  public static long getTRANSPORT_EVENT_LOOP_STATE() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_LOOP_STATE_get();
  }

  public static long getTRANSPORT_EVENT_TEMPO() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_TEMPO_get();
  }

  public static long getTRANSPORT_EVENT_LOOP_PARAMETER() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_LOOP_PARAMETER_get();
  }

  public static long getTRANSPORT_EVENT_SEEK() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_SEEK_get();
  }

  public static long getTRANSPORT_EVENT_SAMPLERATE() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_SAMPLERATE_get();
  }

  public static long getTRANSPORT_EVENT_TIME_SIGNATURE() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_TIME_SIGNATURE_get();
  }

  public static long getTRANSPORT_EVENT_LOOP() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_LOOP_get();
  }

  public static long getTRANSPORT_EVENT_PPQ() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_PPQ_get();
  }

  public static long getTRANSPORT_EVENT_BAR() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_BAR_get();
  }

  public static long getTRANSPORT_EVENT_BEAT() {
    return AlmerioAPIJNI.TRANSPORT_EVENT_BEAT_get();
  }

  public static double getDEFAULT_PERCUSSION_NOTE_DURATION() {
    return AlmerioAPIJNI.DEFAULT_PERCUSSION_NOTE_DURATION_get();
  }

  public static INoteObject NOTE(double n_frequency, double n_duration, double n_velocity) {
    // Returns an owning wrapper: the note allocated by native code is tied to the returned
    // object's delete and finalize.
    return new INoteObject(AlmerioAPIJNI.NOTE(n_frequency, n_duration, n_velocity), true);
  }

  public static double getDEFAULT_A4_BASE_TUNING_FREQUENCY() {
    return AlmerioAPIJNI.DEFAULT_A4_BASE_TUNING_FREQUENCY_get();
  }

  public static void framed_timer_tick(IMapleModel model, ProcessSlice slice) {
    AlmerioAPIJNI.framed_timer_tick(IMapleModel.getCPtr(model), model, ProcessSlice.getCPtr(slice), slice);
  }

  public static void set_real_time_mode(IMapleModel model) {
    AlmerioAPIJNI.set_real_time_mode(IMapleModel.getCPtr(model), model);
  }

  public static FloatInputSignal create_float_input_signal(IMapleModel model, String name, BioSignalType signalType, int dimensions, double frequency) {
    // signalType.swigValue() is evaluated before the native call, so a null signal type throws
    // NullPointerException without touching the model. The resulting signal wrapper is marked as
    // owner.
    return new FloatInputSignal(AlmerioAPIJNI.create_float_input_signal(IMapleModel.getCPtr(model), model, name, signalType.swigValue(), dimensions, frequency), true);
  }

  public static FloatInputTrack get_float_input_track(IMapleModel model, int index) {
    // Unlike create_maple_model, there is no check for 0 here: a 0 address still produces a
    // non-null wrapper marked as owner.
    return new FloatInputTrack(AlmerioAPIJNI.get_float_input_track(IMapleModel.getCPtr(model), model, index), true);
  }

  public static IMapleModel create_maple_model(double frequency) {
    long cPtr = AlmerioAPIJNI.create_maple_model(frequency);
    // Returns a non-owning wrapper, so dropping or deleting it leaves the native model in place.
    // An address of 0 returns null.
    return (cPtr == 0) ? null : new IMapleModel(cPtr, false);
  }

  public static void destroy_model(IMapleModel model) {
    AlmerioAPIJNI.destroy_model(IMapleModel.getCPtr(model), model);
  }

  public static IMapleModel find_maple_model(String uuid) {
    // Returns null when the native lookup yields 0. A model that is found comes back borrowed,
    // just as it does from create_maple_model.
    long cPtr = AlmerioAPIJNI.find_maple_model(uuid);
    return (cPtr == 0) ? null : new IMapleModel(cPtr, false);
  }

  public static String get_maple_model_uuid(IMapleModel mapleObject) {
    return AlmerioAPIJNI.get_maple_model_uuid(IMapleModel.getCPtr(mapleObject), mapleObject);
  }

  public static String get_maple_object_uuid(IMapleObject mapleObject) {
    return AlmerioAPIJNI.get_maple_object_uuid(IMapleObject.getCPtr(mapleObject), mapleObject);
  }

  public static boolean load_plugin_library(String libraryFilePath) {
    return AlmerioAPIJNI.load_plugin_library(libraryFilePath);
  }

  public static PLUGIN_INTERFACE_FUNCTIONS get_plugin_facades() {
    long cPtr = AlmerioAPIJNI.get_plugin_facades();
    // Returns a borrowed view of the native facade table, or null for address 0.
    return (cPtr == 0) ? null : new PLUGIN_INTERFACE_FUNCTIONS(cPtr, false);
  }

  public static int get_plugin_facade_size() {
    return AlmerioAPIJNI.get_plugin_facade_size();
  }

  public static boolean parse_input_file(String fileName, FloatInputTrack track) {
    return AlmerioAPIJNI.parse_input_file(fileName, FloatInputTrack.getCPtr(track), track);
  }

  public static boolean parse_input_file_pointer(SWIGTYPE_p_FILE fp, FloatInputTrack track) {
    // fp wraps a raw native FILE pointer, so only its address crosses JNI.
    return AlmerioAPIJNI.parse_input_file_pointer(SWIGTYPE_p_FILE.getCPtr(fp), FloatInputTrack.getCPtr(track), track);
  }

  public static boolean copy_input_file_pointer(SWIGTYPE_p_FILE fp, String destinationFileName) {
    return AlmerioAPIJNI.copy_input_file_pointer(SWIGTYPE_p_FILE.getCPtr(fp), destinationFileName);
  }

  public static IStateMessage create_message() {
    long cPtr = AlmerioAPIJNI.create_message();
    // Returns a borrowed message wrapper, so Java collection never frees the native message. An
    // address of 0 gives null.
    return (cPtr == 0) ? null : new IStateMessage(cPtr, false);
  }

  public static void broadcast_message(IStateMessage msg) {
    AlmerioAPIJNI.broadcast_message(IStateMessage.getCPtr(msg), msg);
  }

  public static String get_dl_filename() {
    return AlmerioAPIJNI.get_dl_filename();
  }

  public static void register_message_listener(MessagingQueueListener listener) {
    // Hands both the listener's address and the Java listener object to native code.
    AlmerioAPIJNI.register_message_listener(MessagingQueueListener.getCPtr(listener), listener);
  }

  public static void deregister_message_listener(MessagingQueueListener listener) {
    AlmerioAPIJNI.deregister_message_listener(MessagingQueueListener.getCPtr(listener), listener);
  }

  public static AlmeRioPluginDetails get_plugin_details(int index) {
    // Like get_float_input_track, this wraps the address without checking it. If native code
    // returns 0, the caller gets a non-null details object whose delete skips the native free,
    // because its address is already 0.
    return new AlmeRioPluginDetails(AlmerioAPIJNI.get_plugin_details(index), true);
  }

}
