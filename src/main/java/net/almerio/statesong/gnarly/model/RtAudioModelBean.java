/*
 * Audio stream model with a fixed name. setName ignores its argument, so the model is always
 * registered as RTAUDIO_MODEL, and isSingleton marks it as having one instance.
 */
package net.almerio.statesong.gnarly.model;

/**
 * Singleton model of the audio stream. RtAudioStreamController is wired to it by its fixed name.
 */
public class RtAudioModelBean extends GnarlyBaseModel {

    public static final String RTAUDIO_MODEL_NAME = "RTAUDIO_MODEL";

    @Override
    public String getName() {
        return RTAUDIO_MODEL_NAME;
    }

    @Override
    public void setName(String name) {
        return;
    }

    @Override
    public boolean isSingleton() {
        return true;
    }

}
