/*
 * Stand-in for the AlmeRio native biosignal engine and its JNI glue, which can't be had here.
 * It is not the engine: it does, on Java objects, the work the programs call. A model has a
 * master transport that counts ticks at the model's frequency in frames of 512; its float input
 * tracks are read from Empatica CSV files; processors added to a track hand each sample the
 * transport reaches to their callback. Native objects are Java objects in a table from handle to
 * object, and every wrapper's pointer is such a handle. Entry points that nothing here reaches
 * stay native declarations, as in the generated class.
 */
package net.almerio.medimuseandroid.api;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A model handle from create_maple_model owns one master transport and a list of tracks. Tracks
 * are added with IMapleModel_create_float_input_track and filled by parse_input_file, which
 * replaces their rows, rate and dimensionality with those read from the file. A processor keeps
 * only its name and the handle of a Director made by new_FloatBioSignalProcessorCallback. It gets
 * samples only after FloatInputTrack_add_biosignal_processor puts it on a track and
 * director_connect sets that Director's Java object. While set_playing is true, each
 * IMapleModel_framed_timer_tick advances the master transport by the slice's sample size and
 * passes the covered tick range to processTrack, which stores each sample row under a temporary
 * handle for the upcall and removes it afterwards.
 */
public class AlmerioAPIJNI {

  /** Ticks per frame of a master transport. */
  private static final int DEFAULT_FRAME_SIZE = 512;

  private static final Map<Long, Object> objects = new ConcurrentHashMap<>();
  private static final AtomicLong nextHandle = new AtomicLong(1);

  private static long store(Object object) {
    long handle = nextHandle.getAndIncrement();
    objects.put(handle, object);
    return handle;
  }

  @SuppressWarnings("unchecked")
  private static <T> T get(long handle) {
    return (T) objects.get(handle);
  }

  /** A named object; its handle is its address, the same for every base it is seen as. */
  private static class MapleObject {
    final long handle = store(this);
    String name = "";
  }

  private static class Model extends MapleObject {
    final double timerFrequency;
    final Transport masterTransport;
    final List<Track> tracks = new CopyOnWriteArrayList<>();

    Model(double frequency) {
      timerFrequency = frequency;
      masterTransport = new Transport(frequency);
    }
  }

  private static class Transport extends MapleObject {
    final double sampleRate;
    final int frameSize = DEFAULT_FRAME_SIZE;
    volatile boolean playing;
    volatile long tickPosition;

    Transport(double sampleRate) {
      this.sampleRate = sampleRate;
    }
  }

  /** A track is the signal its processors receive: its name and dimensionality go with each sample. */
  private static class Track extends MapleObject {
    int biosignalType;
    int dimensionality;
    double frequency;
    final List<float[]> rows = new ArrayList<>();
    final long rowsHandle = store(rows);
    final List<Processor> processors = new CopyOnWriteArrayList<>();
  }

  private static class Processor extends MapleObject {
    long callback;
  }

  /** The native half of a director: the Java object whose overrides it calls. */
  private static class Director {
    FloatBioSignalProcessorCallback self;
  }

  private static class Slice {
    int sampleSize;
  }

  /**
   * Reads an Empatica CSV file: the start time on the first line, the sample rate on the second,
   * one column per axis, then one row per sample.
   */
  private static boolean readEmpaticaFile(String fileName, Track track) {
    try (BufferedReader in = new BufferedReader(new FileReader(fileName))) {
      String startTime = in.readLine();
      String rate = in.readLine();
      if (startTime == null || rate == null) {
        return false;
      }
      String[] rates = rate.split(",");
      List<float[]> rows = new ArrayList<>();
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        if (line.trim().isEmpty()) {
          continue;
        }
        String[] values = line.split(",");
        float[] row = new float[rates.length];
        for (int i = 0; i < row.length; i++) {
          row[i] = Float.parseFloat(values[i].trim());
        }
        rows.add(row);
      }
      track.frequency = Double.parseDouble(rates[0].trim());
      track.dimensionality = rates.length;
      track.rows.clear();
      track.rows.addAll(rows);
      return true;
    } catch (IOException | RuntimeException ex) {
      return false;
    }
  }

  /**
   * Hands each processor of the track every sample whose tick lies in [from, to): sample i falls
   * on tick i * sampleRate / frequency.
   */
  private static void processTrack(Track track, Transport transport, long from, long to) {
    long first = (long) Math.ceil(from * track.frequency / transport.sampleRate);
    long end = Math.min(track.rows.size(), (long) Math.ceil(to * track.frequency / transport.sampleRate));
    for (long i = first; i < end; i++) {
      long data = store(track.rows.get((int) i));
      long timeStamp = (long) (i * transport.sampleRate / track.frequency);
      for (Processor processor : track.processors) {
        Director director = get(processor.callback);
        SwigDirector_FloatBioSignalProcessorCallback_process_data_point(director.self, track.handle, processor.handle, data, timeStamp);
      }
      objects.remove(data);
    }
  }


  public final static native void delete_MapleNoteExpressionValueEvent(long jarg1);
  public final static native void MapleNoteExpressionValueEvent_noteExpression_set(long jarg1, MapleNoteExpressionValueEvent jarg1_, long jarg2, MapleExpressiveEvent jarg2_);
  public final static native long MapleNoteExpressionValueEvent_noteExpression_get(long jarg1, MapleNoteExpressionValueEvent jarg1_);
  public final static native long new_MapleNoteExpressionValueEvent();
  public final static native void delete_MapleExpressiveEvent(long jarg1);
  public final static native void MapleExpressiveEvent_note_set(long jarg1, MapleExpressiveEvent jarg1_, long jarg2, MapleMidiNoteEvent jarg2_);
  public final static native long MapleExpressiveEvent_note_get(long jarg1, MapleExpressiveEvent jarg1_);
  public final static native void MapleExpressiveEvent_expression_type_set(long jarg1, MapleExpressiveEvent jarg1_, int jarg2);
  public final static native int MapleExpressiveEvent_expression_type_get(long jarg1, MapleExpressiveEvent jarg1_);
  public final static native long new_MapleExpressiveEvent();
  public final static native void delete_MapleMidiNoteEvent(long jarg1);
  public final static native void MapleMidiNoteEvent_channel_set(long jarg1, MapleMidiNoteEvent jarg1_, short jarg2);
  public final static native short MapleMidiNoteEvent_channel_get(long jarg1, MapleMidiNoteEvent jarg1_);
  public final static native void MapleMidiNoteEvent_pitch_set(long jarg1, MapleMidiNoteEvent jarg1_, short jarg2);
  public final static native short MapleMidiNoteEvent_pitch_get(long jarg1, MapleMidiNoteEvent jarg1_);
  public final static native void MapleMidiNoteEvent_tuning_set(long jarg1, MapleMidiNoteEvent jarg1_, float jarg2);
  public final static native float MapleMidiNoteEvent_tuning_get(long jarg1, MapleMidiNoteEvent jarg1_);
  public final static native void MapleMidiNoteEvent_velocity_set(long jarg1, MapleMidiNoteEvent jarg1_, float jarg2);
  public final static native float MapleMidiNoteEvent_velocity_get(long jarg1, MapleMidiNoteEvent jarg1_);
  public final static native long new_MapleMidiNoteEvent();
  public final static native void delete_NoteEventBuffer(long jarg1);
  public final static native void NoteEventBuffer_noteOns_set(long jarg1, NoteEventBuffer jarg1_, long jarg2, NoteStackInstance jarg2_);
  public final static native long NoteEventBuffer_noteOns_get(long jarg1, NoteEventBuffer jarg1_);
  public final static native void NoteEventBuffer_numberNoteOns_set(long jarg1, NoteEventBuffer jarg1_, int jarg2);
  public final static native int NoteEventBuffer_numberNoteOns_get(long jarg1, NoteEventBuffer jarg1_);
  public final static native void NoteEventBuffer_noteOffs_set(long jarg1, NoteEventBuffer jarg1_, long jarg2, NoteStackInstance jarg2_);
  public final static native long NoteEventBuffer_noteOffs_get(long jarg1, NoteEventBuffer jarg1_);
  public final static native void NoteEventBuffer_numberNoteOffs_set(long jarg1, NoteEventBuffer jarg1_, int jarg2);
  public final static native int NoteEventBuffer_numberNoteOffs_get(long jarg1, NoteEventBuffer jarg1_);
  public final static native long new_NoteEventBuffer();
  public final static native void delete_NoteStackInstance(long jarg1);
  public final static native void NoteStackInstance_hitPPQ_set(long jarg1, NoteStackInstance jarg1_, double jarg2);
  public final static native double NoteStackInstance_hitPPQ_get(long jarg1, NoteStackInstance jarg1_);
  public final static native void NoteStackInstance_noteStack_set(long jarg1, NoteStackInstance jarg1_, long jarg2, INoteObject jarg2_);
  public final static native long NoteStackInstance_noteStack_get(long jarg1, NoteStackInstance jarg1_);
  public final static native void NoteStackInstance_noteStackSize_set(long jarg1, NoteStackInstance jarg1_, int jarg2);
  public final static native int NoteStackInstance_noteStackSize_get(long jarg1, NoteStackInstance jarg1_);
  public final static native long new_NoteStackInstance();
  public final static native void delete_INoteObject(long jarg1);
  public final static native void INoteObject_duration_set(long jarg1, INoteObject jarg1_, double jarg2);
  public final static native double INoteObject_duration_get(long jarg1, INoteObject jarg1_);
  public final static native void INoteObject_frequency_set(long jarg1, INoteObject jarg1_, double jarg2);
  public final static native double INoteObject_frequency_get(long jarg1, INoteObject jarg1_);
  public final static native void INoteObject_velocity_set(long jarg1, INoteObject jarg1_, double jarg2);
  public final static native double INoteObject_velocity_get(long jarg1, INoteObject jarg1_);
  public final static native void INoteObject_muted_set(long jarg1, INoteObject jarg1_, boolean jarg2);
  public final static native boolean INoteObject_muted_get(long jarg1, INoteObject jarg1_);
  public final static native long new_INoteObject();
  public final static native void delete_AlmeRioPluginDetails(long jarg1);
  public final static native void AlmeRioPluginDetails_apiVersion_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_apiVersion_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_className_set(long jarg1, AlmeRioPluginDetails jarg1_, String jarg2);
  public final static native String AlmeRioPluginDetails_className_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_pluginName_set(long jarg1, AlmeRioPluginDetails jarg1_, String jarg2);
  public final static native String AlmeRioPluginDetails_pluginName_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_pluginVersion_set(long jarg1, AlmeRioPluginDetails jarg1_, String jarg2);
  public final static native String AlmeRioPluginDetails_pluginVersion_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_pluginAuthor_set(long jarg1, AlmeRioPluginDetails jarg1_, String jarg2);
  public final static native String AlmeRioPluginDetails_pluginAuthor_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_pluginDescription_set(long jarg1, AlmeRioPluginDetails jarg1_, String jarg2);
  public final static native String AlmeRioPluginDetails_pluginDescription_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_minorVersion_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_minorVersion_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_majorVersion_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_majorVersion_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_pluginType_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_pluginType_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_bioSignalType_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_bioSignalType_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_libraryHandle_set(long jarg1, AlmeRioPluginDetails jarg1_, long jarg2);
  public final static native long AlmeRioPluginDetails_libraryHandle_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_message_subscriptions_set(long jarg1, AlmeRioPluginDetails jarg1_, long jarg2);
  public final static native long AlmeRioPluginDetails_message_subscriptions_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_message_emmisions_set(long jarg1, AlmeRioPluginDetails jarg1_, long jarg2);
  public final static native long AlmeRioPluginDetails_message_emmisions_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_emmisions_length_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_emmisions_length_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native void AlmeRioPluginDetails_subscriptions_length_set(long jarg1, AlmeRioPluginDetails jarg1_, int jarg2);
  public final static native int AlmeRioPluginDetails_subscriptions_length_get(long jarg1, AlmeRioPluginDetails jarg1_);
  public final static native long new_AlmeRioPluginDetails();
  public final static native void delete_MapleNoteOnEvent(long jarg1);
  public final static native void MapleNoteOnEvent_note_set(long jarg1, MapleNoteOnEvent jarg1_, long jarg2, MapleMidiNoteEvent jarg2_);
  public final static native long MapleNoteOnEvent_note_get(long jarg1, MapleNoteOnEvent jarg1_);
  public final static native long new_MapleNoteOnEvent();
  public final static native void delete_StateSongEvent(long jarg1);
  public final static native void StateSongEvent_message_set(long jarg1, StateSongEvent jarg1_, long jarg2, IStateMessage jarg2_);
  public final static native long StateSongEvent_message_get(long jarg1, StateSongEvent jarg1_);
  public final static native long new_StateSongEvent();
  public final static native void delete_IStateMessage(long jarg1);
  public final static native String IStateMessage_get_message_key(long jarg1, IStateMessage jarg1_);
  public final static native long IStateMessage_get_message_sender(long jarg1, IStateMessage jarg1_);
  public final static native String IStateMessage_get_string_message(long jarg1, IStateMessage jarg1_);
  public final static native int IStateMessage_get_double_data_length(long jarg1, IStateMessage jarg1_);
  public final static native long IStateMessage_get_double_data_array(long jarg1, IStateMessage jarg1_);
  public final static native int IStateMessage_get_float_data_length(long jarg1, IStateMessage jarg1_);
  public final static native long IStateMessage_get_float_data_array(long jarg1, IStateMessage jarg1_);
  public final static native int IStateMessage_get_int_data_length(long jarg1, IStateMessage jarg1_);
  public final static native long IStateMessage_get_int_data_array(long jarg1, IStateMessage jarg1_);
  public final static native int IStateMessage_get_bool_data_length(long jarg1, IStateMessage jarg1_);
  public final static native boolean IStateMessage_get_bool_data(long jarg1, IStateMessage jarg1_, int jarg2);
  public final static native void IStateMessage_setBoolean(long jarg1, IStateMessage jarg1_, long jarg2, int jarg3);
  public final static native void IStateMessage_setDouble(long jarg1, IStateMessage jarg1_, long jarg2, int jarg3);
  public final static native void IStateMessage_setInt(long jarg1, IStateMessage jarg1_, long jarg2, int jarg3);
  public final static native void IStateMessage_setFloat(long jarg1, IStateMessage jarg1_, long jarg2, int jarg3);
  public final static native void IStateMessage_setString(long jarg1, IStateMessage jarg1_, String jarg2);
  public final static native long IStateMessage_get_timestamp(long jarg1, IStateMessage jarg1_);
  public final static native void delete_MessagingQueueListener(long jarg1);
  public final static long IMapleObject_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  public final static native void delete_IMapleObject(long jarg1);
  public final static String IMapleObject_get_name(long jarg1, IMapleObject jarg1_) {
    return ((MapleObject) get(jarg1)).name;
  }

  public final static native String IMapleObject_get_maple_uuid(long jarg1, IMapleObject jarg1_);
  public final static void IMapleObject_set_name(long jarg1, IMapleObject jarg1_, String jarg2) {
    ((MapleObject) get(jarg1)).name = jarg2;
  }

  public final static native int IMapleObject_get_object_type(long jarg1, IMapleObject jarg1_);
  public final static native long IMapleObject_message_subscriptions(long jarg1, IMapleObject jarg1_);
  public final static native long IMapleObject_message_emmisions(long jarg1, IMapleObject jarg1_);
  public final static native int IMapleObject_emmisions_length(long jarg1, IMapleObject jarg1_);
  public final static native int IMapleObject_subscriptions_length(long jarg1, IMapleObject jarg1_);
  public final static native void IMapleObject_broadcastStateMessage(long jarg1, IMapleObject jarg1_, long jarg2, IStateMessage jarg2_);
  public final static native void delete_MaplePolyPressureEvent(long jarg1);
  public final static native void MaplePolyPressureEvent_note_set(long jarg1, MaplePolyPressureEvent jarg1_, long jarg2, MapleMidiNoteEvent jarg2_);
  public final static native long MaplePolyPressureEvent_note_get(long jarg1, MaplePolyPressureEvent jarg1_);
  public final static native long new_MaplePolyPressureEvent();
  public final static native void delete_MeterIndex(long jarg1);
  public final static native void MeterIndex_ppq_index_set(long jarg1, MeterIndex jarg1_, long jarg2);
  public final static native long MeterIndex_ppq_index_get(long jarg1, MeterIndex jarg1_);
  public final static native void MeterIndex_bar_index_set(long jarg1, MeterIndex jarg1_, long jarg2);
  public final static native long MeterIndex_bar_index_get(long jarg1, MeterIndex jarg1_);
  public final static native void MeterIndex_beat_index_set(long jarg1, MeterIndex jarg1_, long jarg2);
  public final static native long MeterIndex_beat_index_get(long jarg1, MeterIndex jarg1_);
  public final static native long new_MeterIndex__SWIG_0();
  public final static native long new_MeterIndex__SWIG_1(long jarg1, long jarg2, long jarg3);
  public final static native void delete_MapleNoteOffEvent(long jarg1);
  public final static native void MapleNoteOffEvent_note_set(long jarg1, MapleNoteOffEvent jarg1_, long jarg2, MapleMidiNoteEvent jarg2_);
  public final static native long MapleNoteOffEvent_note_get(long jarg1, MapleNoteOffEvent jarg1_);
  public final static native long new_MapleNoteOffEvent();
  public final static long ILoopingTransport_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  public final static native void delete_ILoopingTransport(long jarg1);
  public final static double ILoopingTransport_get_sample_rate(long jarg1, ILoopingTransport jarg1_) {
    return ((Transport) get(jarg1)).sampleRate;
  }

  public final static int ILoopingTransport_get_frame_size(long jarg1, ILoopingTransport jarg1_) {
    return ((Transport) get(jarg1)).frameSize;
  }

  public final static void ILoopingTransport_seek(long jarg1, ILoopingTransport jarg1_, long jarg2) {
    ((Transport) get(jarg1)).tickPosition = jarg2;
  }

  public final static void ILoopingTransport_set_playing(long jarg1, ILoopingTransport jarg1_, boolean jarg2) {
    ((Transport) get(jarg1)).playing = jarg2;
  }

  public final static long ILoopingTransport_get_tick_position(long jarg1, ILoopingTransport jarg1_) {
    return ((Transport) get(jarg1)).tickPosition;
  }

  public final static native void delete_PLUGIN_INTERFACE_FUNCTIONS(long jarg1);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_library_handle_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_library_handle_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_get_name_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_get_name_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_start_plugin_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_start_plugin_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_stop_plugin_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_stop_plugin_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_reset_plugin_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_reset_plugin_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_create_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_create_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_save_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_save_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_restore_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_restore_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_onCommand_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_onCommand_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_get_plugin_details_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_get_plugin_details_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native void PLUGIN_INTERFACE_FUNCTIONS_get_processor_pointer_set(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_, long jarg2);
  public final static native long PLUGIN_INTERFACE_FUNCTIONS_get_processor_pointer_get(long jarg1, PLUGIN_INTERFACE_FUNCTIONS jarg1_);
  public final static native long new_PLUGIN_INTERFACE_FUNCTIONS();
  public final static void delete_FloatBioSignalProcessorCallback(long jarg1) {
    objects.remove(jarg1);
  }

  public final static native void FloatBioSignalProcessorCallback_process_state_message(long jarg1, FloatBioSignalProcessorCallback jarg1_, long jarg2, IStateMessage jarg2_);
  public final static native void FloatBioSignalProcessorCallback_process_data_point(long jarg1, FloatBioSignalProcessorCallback jarg1_, long jarg2, FloatInputSignal jarg2_, long jarg3, FloatBioSignalProcessor jarg3_, long jarg4, long jarg5);
  public final static long new_FloatBioSignalProcessorCallback() {
    return store(new Director());
  }

  /**
   * Only the Java object is kept here, held by a strong reference through the shared table. SWIG's
   * own generated glue passes the two flags on to the director: one says whether it owns the C++
   * memory, the other whether to hold the Java object by a weak global reference. This version
   * ignores both.
   */
  public final static void FloatBioSignalProcessorCallback_director_connect(FloatBioSignalProcessorCallback jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    ((Director) get(jarg2)).self = jarg1;
  }

  public final static long FloatInputSignal_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  public final static native void delete_FloatInputSignal(long jarg1);
  public final static int FloatInputSignal_get_dimensionality(long jarg1, FloatInputSignal jarg1_) {
    return ((Track) get(jarg1)).dimensionality;
  }

  public final static long FloatBioSignalProcessor_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  public final static native void delete_FloatBioSignalProcessor(long jarg1);
  public final static native void delete_MapleEventList(long jarg1);
  public final static native void MapleEventList_eventCount_set(long jarg1, MapleEventList jarg1_, int jarg2);
  public final static native int MapleEventList_eventCount_get(long jarg1, MapleEventList jarg1_);
  public final static native void MapleEventList_events_set(long jarg1, MapleEventList jarg1_, long jarg2, MapleEvent jarg2_);
  public final static native long MapleEventList_events_get(long jarg1, MapleEventList jarg1_);
  public final static native long new_MapleEventList();
  public final static native void delete_MapleEvent(long jarg1);
  public final static native void MapleEvent_busIndex_set(long jarg1, MapleEvent jarg1_, int jarg2);
  public final static native int MapleEvent_busIndex_get(long jarg1, MapleEvent jarg1_);
  public final static native void MapleEvent_sampleOffset_set(long jarg1, MapleEvent jarg1_, int jarg2);
  public final static native int MapleEvent_sampleOffset_get(long jarg1, MapleEvent jarg1_);
  public final static native void MapleEvent_ppqPosition_set(long jarg1, MapleEvent jarg1_, double jarg2);
  public final static native double MapleEvent_ppqPosition_get(long jarg1, MapleEvent jarg1_);
  public final static native void MapleEvent_eventType_set(long jarg1, MapleEvent jarg1_, int jarg2);
  public final static native int MapleEvent_eventType_get(long jarg1, MapleEvent jarg1_);
  public final static native long new_MapleEvent();
  public final static native int MapleEvent_mNoteOnEvent_get();
  public final static native int MapleEvent_mNoteOffEvent_get();
  public final static native int MapleEvent_mDataEvent_get();
  public final static native int MapleEvent_mPolyPressureEvent_get();
  public final static native int MapleEvent_mNoteExpressionValueEvent_get();
  public final static native int MapleEvent_mNoteExpressionTextEvent_get();
  public final static native int MapleEvent_mChordEvent_get();
  public final static native int MapleEvent_mScaleEvent_get();
  public final static native int MapleEvent_mStateSongEvent_get();
  public final static native void delete_PLUGIN_PLATFORM_API(long jarg1);
  public final static native void PLUGIN_PLATFORM_API_version_set(long jarg1, PLUGIN_PLATFORM_API jarg1_, int jarg2);
  public final static native int PLUGIN_PLATFORM_API_version_get(long jarg1, PLUGIN_PLATFORM_API jarg1_);
  public final static native void PLUGIN_PLATFORM_API_PLATFORM_REGISTER_PLUGIN_set(long jarg1, PLUGIN_PLATFORM_API jarg1_, long jarg2);
  public final static native long PLUGIN_PLATFORM_API_PLATFORM_REGISTER_PLUGIN_get(long jarg1, PLUGIN_PLATFORM_API jarg1_);
  public final static native long new_PLUGIN_PLATFORM_API();
  public final static native void delete_MapleAudioBuffer(long jarg1);
  public final static native void MapleAudioBuffer_channel_size_set(long jarg1, MapleAudioBuffer jarg1_, int jarg2);
  public final static native int MapleAudioBuffer_channel_size_get(long jarg1, MapleAudioBuffer jarg1_);
  public final static native void MapleAudioBuffer_float_channel_buffers_set(long jarg1, MapleAudioBuffer jarg1_, long jarg2);
  public final static native long MapleAudioBuffer_float_channel_buffers_get(long jarg1, MapleAudioBuffer jarg1_);
  public final static native void MapleAudioBuffer_double_channel_buffers_set(long jarg1, MapleAudioBuffer jarg1_, long jarg2);
  public final static native long MapleAudioBuffer_double_channel_buffers_get(long jarg1, MapleAudioBuffer jarg1_);
  public final static native long new_MapleAudioBuffer();
  public final static native void delete_TimeSignature(long jarg1);
  public final static native void TimeSignature_enumerator_set(long jarg1, TimeSignature jarg1_, double jarg2);
  public final static native double TimeSignature_enumerator_get(long jarg1, TimeSignature jarg1_);
  public final static native void TimeSignature_denominator_set(long jarg1, TimeSignature jarg1_, double jarg2);
  public final static native double TimeSignature_denominator_get(long jarg1, TimeSignature jarg1_);
  public final static native long new_TimeSignature__SWIG_0();
  public final static native long new_TimeSignature__SWIG_1(double jarg1, double jarg2);
  public final static void delete_ProcessSlice(long jarg1) {
    objects.remove(jarg1);
  }

  public final static void ProcessSlice_sample_size_set(long jarg1, ProcessSlice jarg1_, int jarg2) {
    ((Slice) get(jarg1)).sampleSize = jarg2;
  }

  public final static native int ProcessSlice_sample_size_get(long jarg1, ProcessSlice jarg1_);
  public final static native void ProcessSlice_input_bus_size_set(long jarg1, ProcessSlice jarg1_, int jarg2);
  public final static native int ProcessSlice_input_bus_size_get(long jarg1, ProcessSlice jarg1_);
  public final static native void ProcessSlice_output_bus_size_set(long jarg1, ProcessSlice jarg1_, int jarg2);
  public final static native int ProcessSlice_output_bus_size_get(long jarg1, ProcessSlice jarg1_);
  public final static native void ProcessSlice_inputs_set(long jarg1, ProcessSlice jarg1_, long jarg2, MapleAudioBuffer jarg2_);
  public final static native long ProcessSlice_inputs_get(long jarg1, ProcessSlice jarg1_);
  public final static native void ProcessSlice_outputs_set(long jarg1, ProcessSlice jarg1_, long jarg2, MapleAudioBuffer jarg2_);
  public final static native long ProcessSlice_outputs_get(long jarg1, ProcessSlice jarg1_);
  public final static native void ProcessSlice_inputEvents_set(long jarg1, ProcessSlice jarg1_, long jarg2, MapleEventList jarg2_);
  public final static native long ProcessSlice_inputEvents_get(long jarg1, ProcessSlice jarg1_);
  public final static native void ProcessSlice_outputEvents_set(long jarg1, ProcessSlice jarg1_, long jarg2, MapleEventList jarg2_);
  public final static native long ProcessSlice_outputEvents_get(long jarg1, ProcessSlice jarg1_);
  public final static long new_ProcessSlice() {
    return store(new Slice());
  }

  public final static native void delete_IPlugin(long jarg1);
  public final static native void IPlugin_start(long jarg1, IPlugin jarg1_);
  public final static native void IPlugin_stop(long jarg1, IPlugin jarg1_);
  public final static native void IPlugin_reset(long jarg1, IPlugin jarg1_);
  public final static native String IPlugin_save(long jarg1, IPlugin jarg1_);
  public final static native void IPlugin_restore(long jarg1, IPlugin jarg1_, String jarg2);
  public final static native String IPlugin_get_name(long jarg1, IPlugin jarg1_);
  public final static native boolean IPlugin_onCommand(long jarg1, IPlugin jarg1_, String jarg2, String jarg3, long jarg4);
  public final static native long IPlugin_get_processor_pointer(long jarg1, IPlugin jarg1_);
  public final static native long IPlugin_get_noteplayer_pointer(long jarg1, IPlugin jarg1_);
  public final static native void delete_INotePlayer(long jarg1);
  public final static native void INotePlayer_change_ownership(INotePlayer jarg1, long jarg2, boolean jarg3);
  public final static native void INotePlayer_doConfigurationChange(long jarg1, INotePlayer jarg1_, String jarg2, int jarg3);
  public final static native void INotePlayer_playNotes(long jarg1, INotePlayer jarg1_, long jarg2, NoteEventBuffer jarg2_, long jarg3, TransportState jarg3_, long jarg4, ISequenceChannel jarg4_);
  public final static native void INotePlayer_processTransportStateChange(long jarg1, INotePlayer jarg1_, long jarg2, TransportState jarg2_, long jarg3, ISequenceChannel jarg3_);
  public final static native void INotePlayer_setChannelId(long jarg1, INotePlayer jarg1_, int jarg2);
  public final static native int INotePlayer_getChannelId(long jarg1, INotePlayer jarg1_);
  public final static native long new_INotePlayer();
  public final static native void INotePlayer_director_connect(INotePlayer jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_TransportState(long jarg1);
  public final static native void TransportState_position_set(long jarg1, TransportState jarg1_, double jarg2);
  public final static native double TransportState_position_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_sampleRate_set(long jarg1, TransportState jarg1_, double jarg2);
  public final static native double TransportState_sampleRate_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_frames_set(long jarg1, TransportState jarg1_, int jarg2);
  public final static native int TransportState_frames_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_clock_set(long jarg1, TransportState jarg1_, long jarg2);
  public final static native long TransportState_clock_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_isPlaying_set(long jarg1, TransportState jarg1_, boolean jarg2);
  public final static native boolean TransportState_isPlaying_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_isLooping_set(long jarg1, TransportState jarg1_, boolean jarg2);
  public final static native boolean TransportState_isLooping_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_loop_start_set(long jarg1, TransportState jarg1_, double jarg2);
  public final static native double TransportState_loop_start_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_loop_length_set(long jarg1, TransportState jarg1_, double jarg2);
  public final static native double TransportState_loop_length_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_process_load_set(long jarg1, TransportState jarg1_, double jarg2);
  public final static native double TransportState_process_load_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_tempo_set(long jarg1, TransportState jarg1_, double jarg2);
  public final static native double TransportState_tempo_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_change_set(long jarg1, TransportState jarg1_, long jarg2);
  public final static native long TransportState_change_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_tick_position_set(long jarg1, TransportState jarg1_, long jarg2);
  public final static native long TransportState_tick_position_get(long jarg1, TransportState jarg1_);
  public final static native void TransportState_meterPositions_set(long jarg1, TransportState jarg1_, long jarg2, MeterIndex jarg2_);
  public final static native long TransportState_meterPositions_get(long jarg1, TransportState jarg1_);
  public final static native long new_TransportState();
  public final static native long ISequenceChannel_SWIGUpcast(long jarg1);
  public final static native void delete_ISequenceChannel(long jarg1);
  public final static native void ISequenceChannel_addNotes__SWIG_0(long jarg1, ISequenceChannel jarg1_, double jarg2, long jarg3, INoteObject jarg3_, int jarg4);
  public final static native void ISequenceChannel_addNotes__SWIG_1(long jarg1, ISequenceChannel jarg1_, long jarg2, NoteStackInstance jarg2_);
  public final static native void ISequenceChannel_addNote(long jarg1, ISequenceChannel jarg1_, double jarg2, long jarg3, INoteObject jarg3_);
  public final static native void ISequenceChannel_clearNotes(long jarg1, ISequenceChannel jarg1_, double jarg2, double jarg3);
  public final static native void ISequenceChannel_clearAllNotes(long jarg1, ISequenceChannel jarg1_);
  public final static native long ISequenceChannel_getNoteMap(long jarg1, ISequenceChannel jarg1_);
  public final static native void delete_MapleScaleEvent(long jarg1);
  public final static native void MapleScaleEvent_root_set(long jarg1, MapleScaleEvent jarg1_, short jarg2);
  public final static native short MapleScaleEvent_root_get(long jarg1, MapleScaleEvent jarg1_);
  public final static native void MapleScaleEvent_mask_set(long jarg1, MapleScaleEvent jarg1_, short jarg2);
  public final static native short MapleScaleEvent_mask_get(long jarg1, MapleScaleEvent jarg1_);
  public final static native void MapleScaleEvent_textLen_set(long jarg1, MapleScaleEvent jarg1_, short jarg2);
  public final static native short MapleScaleEvent_textLen_get(long jarg1, MapleScaleEvent jarg1_);
  public final static native void MapleScaleEvent_text_set(long jarg1, MapleScaleEvent jarg1_, String jarg2);
  public final static native String MapleScaleEvent_text_get(long jarg1, MapleScaleEvent jarg1_);
  public final static native long new_MapleScaleEvent();
  public final static native void delete_MapleDataEvent(long jarg1);
  public final static native void MapleDataEvent_size_set(long jarg1, MapleDataEvent jarg1_, int jarg2);
  public final static native int MapleDataEvent_size_get(long jarg1, MapleDataEvent jarg1_);
  public final static native void MapleDataEvent_type_set(long jarg1, MapleDataEvent jarg1_, int jarg2);
  public final static native int MapleDataEvent_type_get(long jarg1, MapleDataEvent jarg1_);
  public final static native void MapleDataEvent_bytes_set(long jarg1, MapleDataEvent jarg1_, String jarg2);
  public final static native String MapleDataEvent_bytes_get(long jarg1, MapleDataEvent jarg1_);
  public final static native void MapleDataEvent_dt_set(long jarg1, MapleDataEvent jarg1_, int jarg2);
  public final static native int MapleDataEvent_dt_get(long jarg1, MapleDataEvent jarg1_);
  public final static native long new_MapleDataEvent();
  public final static native int MapleDataEvent_kMidiSysEx_get();
  public final static native double DOTTED_WHOLE_NOTE_get();
  public final static native double WHOLE_NOTE_get();
  public final static native double DOTTED_HALF_NOTE_get();
  public final static native double HALF_NOTE_get();
  public final static native double DOTTED_QUARTER_NOTE_get();
  public final static native double QUARTER_NOTE_get();
  public final static native double DOTTED_EIGHTH_NOTE_get();
  public final static native double EIGHTH_NOTE_get();
  public final static native double DOTTED_SIXTEENTH_NOTE_get();
  public final static native double SIXTEENTH_NOTE_get();
  public final static native double DOTTED_THIRTYSECOND_NOTE_get();
  public final static native double THIRTYSECOND_NOTE_get();
  public final static native double SIXTYFOURTH_NOTE_get();
  public final static native int ALMERIO_PLUGIN_API_VERSION_get();
  public final static long FloatInputTrack_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  public final static native void delete_FloatInputTrack(long jarg1);
  public final static int FloatInputTrack_get_biosignal_type(long jarg1, FloatInputTrack jarg1_) {
    return ((Track) get(jarg1)).biosignalType;
  }

  public final static double FloatInputTrack_get_frequency(long jarg1, FloatInputTrack jarg1_) {
    return ((Track) get(jarg1)).frequency;
  }

  public final static long FloatInputTrack_getData(long jarg1, FloatInputTrack jarg1_) {
    return ((Track) get(jarg1)).rowsHandle;
  }

  public final static void FloatInputTrack_add_biosignal_processor(long jarg1, FloatInputTrack jarg1_, long jarg2, FloatBioSignalProcessor jarg2_) {
    ((Track) get(jarg1)).processors.add(get(jarg2));
  }

  public final static native void delete_vvfloat(long jarg1);
  public final static native long new_vvfloat__SWIG_0();
  public final static native long new_vvfloat__SWIG_1(long jarg1, vvfloat jarg1_);
  public final static native long vvfloat_capacity(long jarg1, vvfloat jarg1_);
  public final static native void vvfloat_reserve(long jarg1, vvfloat jarg1_, long jarg2);
  public final static native boolean vvfloat_isEmpty(long jarg1, vvfloat jarg1_);
  public final static native void vvfloat_clear(long jarg1, vvfloat jarg1_);
  public final static native long new_vvfloat__SWIG_2(int jarg1, long jarg2, vfloat jarg2_);
  public final static int vvfloat_doSize(long jarg1, vvfloat jarg1_) {
    return ((List<?>) get(jarg1)).size();
  }

  public final static native void vvfloat_doAdd__SWIG_0(long jarg1, vvfloat jarg1_, long jarg2, vfloat jarg2_);
  public final static native void vvfloat_doAdd__SWIG_1(long jarg1, vvfloat jarg1_, int jarg2, long jarg3, vfloat jarg3_);
  public final static native long vvfloat_doRemove(long jarg1, vvfloat jarg1_, int jarg2);
  public final static native long vvfloat_doGet(long jarg1, vvfloat jarg1_, int jarg2);
  public final static native long vvfloat_doSet(long jarg1, vvfloat jarg1_, int jarg2, long jarg3, vfloat jarg3_);
  public final static native void vvfloat_doRemoveRange(long jarg1, vvfloat jarg1_, int jarg2, int jarg3);
  public final static native void delete_vfloat(long jarg1);
  public final static native long new_vfloat__SWIG_0();
  public final static native long new_vfloat__SWIG_1(long jarg1, vfloat jarg1_);
  public final static native long vfloat_capacity(long jarg1, vfloat jarg1_);
  public final static native void vfloat_reserve(long jarg1, vfloat jarg1_, long jarg2);
  public final static native boolean vfloat_isEmpty(long jarg1, vfloat jarg1_);
  public final static native void vfloat_clear(long jarg1, vfloat jarg1_);
  public final static native long new_vfloat__SWIG_2(int jarg1, float jarg2);
  public final static native int vfloat_doSize(long jarg1, vfloat jarg1_);
  public final static native void vfloat_doAdd__SWIG_0(long jarg1, vfloat jarg1_, float jarg2);
  public final static native void vfloat_doAdd__SWIG_1(long jarg1, vfloat jarg1_, int jarg2, float jarg3);
  public final static native float vfloat_doRemove(long jarg1, vfloat jarg1_, int jarg2);
  public final static native float vfloat_doGet(long jarg1, vfloat jarg1_, int jarg2);
  public final static native float vfloat_doSet(long jarg1, vfloat jarg1_, int jarg2, float jarg3);
  public final static native void vfloat_doRemoveRange(long jarg1, vfloat jarg1_, int jarg2, int jarg3);
  public final static native void delete_MapleChordEvent(long jarg1);
  public final static native void MapleChordEvent_root_set(long jarg1, MapleChordEvent jarg1_, short jarg2);
  public final static native short MapleChordEvent_root_get(long jarg1, MapleChordEvent jarg1_);
  public final static native void MapleChordEvent_bassNote_set(long jarg1, MapleChordEvent jarg1_, short jarg2);
  public final static native short MapleChordEvent_bassNote_get(long jarg1, MapleChordEvent jarg1_);
  public final static native void MapleChordEvent_mask_set(long jarg1, MapleChordEvent jarg1_, short jarg2);
  public final static native short MapleChordEvent_mask_get(long jarg1, MapleChordEvent jarg1_);
  public final static native void MapleChordEvent_textLen_set(long jarg1, MapleChordEvent jarg1_, short jarg2);
  public final static native short MapleChordEvent_textLen_get(long jarg1, MapleChordEvent jarg1_);
  public final static native void MapleChordEvent_text_set(long jarg1, MapleChordEvent jarg1_, String jarg2);
  public final static native String MapleChordEvent_text_get(long jarg1, MapleChordEvent jarg1_);
  public final static native long new_MapleChordEvent();
  public final static native void delete_FloatArray(long jarg1);
  public final static float FloatArray_getitem(long jarg1, FloatArray jarg1_, int jarg2) {
    return ((float[]) get(jarg1))[jarg2];
  }

  public final static long FloatArray_frompointer(long jarg1) {
    return jarg1;
  }

  public final static native void delete_MapleMIDICCOutEvent(long jarg1);
  public final static native void MapleMIDICCOutEvent_controlNumber_set(long jarg1, MapleMIDICCOutEvent jarg1_, short jarg2);
  public final static native short MapleMIDICCOutEvent_controlNumber_get(long jarg1, MapleMIDICCOutEvent jarg1_);
  public final static native void MapleMIDICCOutEvent_channel_set(long jarg1, MapleMIDICCOutEvent jarg1_, short jarg2);
  public final static native short MapleMIDICCOutEvent_channel_get(long jarg1, MapleMIDICCOutEvent jarg1_);
  public final static native void MapleMIDICCOutEvent_value_set(long jarg1, MapleMIDICCOutEvent jarg1_, short jarg2);
  public final static native short MapleMIDICCOutEvent_value_get(long jarg1, MapleMIDICCOutEvent jarg1_);
  public final static native void MapleMIDICCOutEvent_value2_set(long jarg1, MapleMIDICCOutEvent jarg1_, short jarg2);
  public final static native short MapleMIDICCOutEvent_value2_get(long jarg1, MapleMIDICCOutEvent jarg1_);
  public final static native long new_MapleMIDICCOutEvent();
  public final static native double DEFAULT_AUDIO_TICK_FREQUENCY_get();
  public final static native double DEFAULT_TEMPO_BPM_get();
  public final static native double DEFAULT_TIME_SIGNATURE_ENUMERATOR_get();
  public final static native double DEFAULT_TIME_SIGNATURE_DENOMINATOR_get();
  public final static native long TRANSPORT_EVENT_PLAY_STATE_get();
  public final static native long TRANSPORT_EVENT_LOOP_STATE_get();
  public final static native long TRANSPORT_EVENT_TEMPO_get();
  public final static native long TRANSPORT_EVENT_LOOP_PARAMETER_get();
  public final static native long TRANSPORT_EVENT_SEEK_get();
  public final static native long TRANSPORT_EVENT_SAMPLERATE_get();
  public final static native long TRANSPORT_EVENT_TIME_SIGNATURE_get();
  public final static native long TRANSPORT_EVENT_LOOP_get();
  public final static native long TRANSPORT_EVENT_PPQ_get();
  public final static native long TRANSPORT_EVENT_BAR_get();
  public final static native long TRANSPORT_EVENT_BEAT_get();
  public final static native double DEFAULT_PERCUSSION_NOTE_DURATION_get();
  public final static native long NOTE(double jarg1, double jarg2, double jarg3);
  public final static native double DEFAULT_A4_BASE_TUNING_FREQUENCY_get();
  public final static native void framed_timer_tick(long jarg1, IMapleModel jarg1_, long jarg2, ProcessSlice jarg2_);
  public final static native void set_real_time_mode(long jarg1, IMapleModel jarg1_);
  public final static native long create_float_input_signal(long jarg1, IMapleModel jarg1_, String jarg2, int jarg3, int jarg4, double jarg5);
  public final static native long get_float_input_track(long jarg1, IMapleModel jarg1_, int jarg2);
  public final static long create_maple_model(double jarg1) {
    return new Model(jarg1).handle;
  }

  public final static native void destroy_model(long jarg1, IMapleModel jarg1_);
  public final static native long find_maple_model(String jarg1);
  public final static native String get_maple_model_uuid(long jarg1, IMapleModel jarg1_);
  public final static native String get_maple_object_uuid(long jarg1, IMapleObject jarg1_);
  public final static native boolean load_plugin_library(String jarg1);
  public final static native long get_plugin_facades();
  public final static native int get_plugin_facade_size();
  public final static boolean parse_input_file(String jarg1, long jarg2, FloatInputTrack jarg2_) {
    return readEmpaticaFile(jarg1, get(jarg2));
  }

  public final static native boolean parse_input_file_pointer(long jarg1, long jarg2, FloatInputTrack jarg2_);
  public final static native boolean copy_input_file_pointer(long jarg1, String jarg2);
  public final static native long create_message();
  public final static native void broadcast_message(long jarg1, IStateMessage jarg1_);
  public final static native String get_dl_filename();
  public final static native void register_message_listener(long jarg1, MessagingQueueListener jarg1_);
  public final static native void deregister_message_listener(long jarg1, MessagingQueueListener jarg1_);
  public final static native long get_plugin_details(int jarg1);
  public final static long IMapleModel_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  public final static native void delete_IMapleModel(long jarg1);
  public final static void IMapleModel_framed_timer_tick(long jarg1, IMapleModel jarg1_, long jarg2, ProcessSlice jarg2_) {
    Model model = get(jarg1);
    Transport transport = model.masterTransport;
    if (!transport.playing) {
      return;
    }
    long from = transport.tickPosition;
    long to = from + ((Slice) get(jarg2)).sampleSize;
    transport.tickPosition = to;
    for (Track track : model.tracks) {
      processTrack(track, transport, from, to);
    }
  }

  public final static native void IMapleModel_set_timer_frequency(long jarg1, IMapleModel jarg1_, double jarg2);
  public final static native void IMapleModel_set_frame_size(long jarg1, IMapleModel jarg1_, int jarg2);
  public final static native int IMapleModel_get_frame_size(long jarg1, IMapleModel jarg1_);
  public final static double IMapleModel_get_timer_frequency(long jarg1, IMapleModel jarg1_) {
    return ((Model) get(jarg1)).timerFrequency;
  }

  public final static native double IMapleModel_get_a4_tuning_frequency(long jarg1, IMapleModel jarg1_);
  public final static native void IMapleModel_set_a4_tuning_frequency(long jarg1, IMapleModel jarg1_, double jarg2);
  public final static native long IMapleModel_create_float_input_signal(long jarg1, IMapleModel jarg1_, String jarg2, int jarg3, int jarg4, double jarg5);
  public final static native void IMapleModel_remove_float_input_signal(long jarg1, IMapleModel jarg1_, long jarg2, FloatInputSignal jarg2_);
  public final static long IMapleModel_create_float_input_track(long jarg1, IMapleModel jarg1_, String jarg2, int jarg3, int jarg4, double jarg5) {
    Track track = new Track();
    track.name = jarg2;
    track.biosignalType = jarg3;
    track.dimensionality = jarg4;
    track.frequency = jarg5;
    ((Model) get(jarg1)).tracks.add(track);
    return track.handle;
  }

  public final static native void IMapleModel_remove_float_input_track(long jarg1, IMapleModel jarg1_, long jarg2, FloatInputTrack jarg2_);
  public final static native long IMapleModel_create_sequence_channel(long jarg1, IMapleModel jarg1_, String jarg2, long jarg3, INotePlayer jarg3_);
  public final static native long IMapleModel_create_independant_sequence_channel(long jarg1, IMapleModel jarg1_, String jarg2, long jarg3, INotePlayer jarg3_, long jarg4, ILoopingTransport jarg4_);
  public final static long IMapleModel_create_float_biosignal_processor(long jarg1, IMapleModel jarg1_, String jarg2, int jarg3, long jarg4, INotePlayer jarg4_, long jarg5, INotePlayer jarg5_, long jarg6, FloatBioSignalProcessorCallback jarg6_) {
    Processor processor = new Processor();
    processor.name = jarg2;
    processor.callback = jarg6;
    return processor.handle;
  }

  public final static native long IMapleModel_create_looping_float_biosignal_processor(long jarg1, IMapleModel jarg1_, String jarg2, int jarg3, long jarg4, INotePlayer jarg4_, long jarg5, INotePlayer jarg5_, long jarg6, ILoopingTransport jarg6_, long jarg7, FloatBioSignalProcessorCallback jarg7_);
  public final static native void IMapleModel_set_real_time_mode(long jarg1, IMapleModel jarg1_);
  public final static native void IMapleModel_set_render_mode(long jarg1, IMapleModel jarg1_);
  public final static native boolean IMapleModel_is_real_time_mode(long jarg1, IMapleModel jarg1_);
  public final static native long IMapleModel_getCurrentComputerClockPosition(long jarg1, IMapleModel jarg1_);
  public final static long IMapleModel_get_float_input_tracks_size(long jarg1, IMapleModel jarg1_) {
    return ((Model) get(jarg1)).tracks.size();
  }

  public final static native long IMapleModel_get_float_input_signals_size(long jarg1, IMapleModel jarg1_);
  public final static native long IMapleModel_find_float_input_track(long jarg1, IMapleModel jarg1_, String jarg2);
  public final static long IMapleModel_get_float_input_track(long jarg1, IMapleModel jarg1_, int jarg2) {
    List<Track> tracks = ((Model) get(jarg1)).tracks;
    return (jarg2 >= 0 && jarg2 < tracks.size()) ? tracks.get(jarg2).handle : 0;
  }

  public final static native long IMapleModel_get_float_input_signal(long jarg1, IMapleModel jarg1_, int jarg2);
  public final static native long IMapleModel_get_float_processor(long jarg1, IMapleModel jarg1_, int jarg2);
  public final static native int IMapleModel_get_float_processor_list_size(long jarg1, IMapleModel jarg1_);
  public final static long IMapleModel_get_master_transport(long jarg1, IMapleModel jarg1_) {
    return ((Model) get(jarg1)).masterTransport.handle;
  }

  public final static native long IMapleModel_create_looping_transport(long jarg1, IMapleModel jarg1_, double jarg2);
  public final static native long IMapleModel_get_looping_transport_from_bioprocessor(long jarg1, IMapleModel jarg1_, long jarg2, FloatBioSignalProcessor jarg2_);
  public final static native boolean IMapleModel_is_master_transport(long jarg1, IMapleModel jarg1_, long jarg2, ILoopingTransport jarg2_);
  public final static native void delete_MapleNoteExpressionTextEvent(long jarg1);
  public final static native void MapleNoteExpressionTextEvent_noteExpression_set(long jarg1, MapleNoteExpressionTextEvent jarg1_, long jarg2, MapleExpressiveEvent jarg2_);
  public final static native long MapleNoteExpressionTextEvent_noteExpression_get(long jarg1, MapleNoteExpressionTextEvent jarg1_);
  public final static native long new_MapleNoteExpressionTextEvent();

  public static void SwigDirector_FloatBioSignalProcessorCallback_process_data_point(FloatBioSignalProcessorCallback jself, long signal, long processor, long data, long timeStamp) {
    jself.process_data_point((signal == 0) ? null : new FloatInputSignal(signal, false), (processor == 0) ? null : new FloatBioSignalProcessor(processor, false), (data == 0) ? null : new SWIGTYPE_p_float(data, false), timeStamp);
  }

}
