package net.almerio.statesong.gnarly.audio;

/**
 * A fake audio thread that repeatedly runs a callback, pacing itself as if it
 * were processing audio buffers of the configured size and sample rate.
 */
public class FakeAudioThread extends Thread
{
    private final Runnable callback;
    public static int bufferSize = 512;
    public static int sampleRate = 44100;
    private volatile Boolean shouldContinue = true;

    public FakeAudioThread(Runnable cb)
    {
        setPriority(Thread.MAX_PRIORITY);
        callback = cb;
    }

    /**
     * Converts a nanosecond value into the number of milliseconds. Used as a
     * helper function for the milliseconds portion of the Thread.sleep method.
     *
     * @param nanoseconds used for the conversion.
     * @return Number of milliseconds.
     */
    public static long getMilliPortion(long nanoseconds)
    {
        // Integer division truncates toward zero: 11,609,977 ns gives 11 ms.
        return nanoseconds / 1000000;
    }

    /**
     * Converts a nanosecond value into the number of nanoseconds past a
     * millisecond. Used as a helper function for the nanoseconds portion of
     * the Thread.sleep method.
     *
     * @param nanoseconds used for the conversion.
     * @return Number of nanoseconds past a millisecond.
     */
    public static long getNanoPortion(long nanoseconds)
    {
        // Remainder is 0..999,999 for non-negative input, the range Thread.sleep accepts for its
        // nanos argument; 11,609,977 ns gives 609,977.
        return nanoseconds - (1000000 * getMilliPortion(nanoseconds));
    }

    public Boolean getShouldContinue()
    {
        return shouldContinue;
    }

    public void setShouldContinue(Boolean shouldContinue)
    {
        this.shouldContinue = shouldContinue;
    }
    
    public int getBufferSize()
    {
        return bufferSize;
    }

   
    private long bufferSizeInNanoseconds()
    {
        // Casting to double avoids integer division, which would give 0 s; 512 / 44100 ≈ 0.0116 s,
        // or 11,609,977 ns.
        double seconds = (double) bufferSize / sampleRate;
        return (long) (seconds * 1_000_000_000);
    }

    public int getSampleRate()
    {
        return sampleRate;
    }

    @Override
    public void run()
    {
        while (shouldContinue)
        {
            try
            {
                long start = System.nanoTime();
                callback.run();
                long processTime = System.nanoTime() - start;
                long adjust = 0;

                // On overrun, period minus process time would be negative and sleep would throw
                // IllegalArgumentException, so wait a fixed 1 ms instead.
                if (processTime > bufferSizeInNanoseconds())
                {
                    adjust = 1000000;
                } else
                {
                    adjust = bufferSizeInNanoseconds() - processTime;
                }

                sleep(getMilliPortion(adjust), (int) getNanoPortion(adjust));

            } catch (InterruptedException e)
            {
                // An interrupt ends the thread; shouldContinue is only checked between callbacks.
                return;
            }
        }
    }
}
