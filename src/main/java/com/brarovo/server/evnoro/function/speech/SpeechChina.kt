/*
 * Wraps the Android TextToSpeech engine so each spoken message can carry its own suspend callbacks
 * for start, done and error. `speak` stores the callbacks under a new utterance id, and the
 * progress listener later dispatches them on the main thread through `runCallback`. Text requested
 * before the engine finishes initialising is held and spoken from `onInit`. Both `speak` and
 * `runCallback` lock the same instance, so the callback maps are not changed by both at once.
 */
package com.brarovo.server.evnoro.function.speech

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpeechChina(private val context: Context) :
    TextToSpeech.OnInitListener {
    private var activity: Activity? = null
    /**
     * Stays false until `onInit` reports SUCCESS; until then `speak` only stores text.
     */
    private var ready = false

    private var muted = false;
    private val tts = TextToSpeech(context, this)

    /**
     * Only the last text passed before the engine is ready is kept, and callbacks given with it
     * are not stored.
     */
    private var pendingText: String = ""
    /**
     * Keyed by the UUID utterance id created in `speak`, and an entry leaves its map when it is
     * dispatched.
     */
    private val startCallbacks = HashMap<String, suspend () -> Unit>()
    private val doneCallbacks = HashMap<String, suspend () -> Unit>()
    private val errorCallbacks = HashMap<String, suspend () -> Unit>()
    private var progressListener: UtteranceProgressListener? = null

    /**
     * QUEUE_FLUSH makes each new utterance drop whatever is queued or playing.
     */
    private var queueMode = TextToSpeech.QUEUE_FLUSH

    /**
     * This is reassigned for every dispatched callback, and `shutdown` checks `isInitialized`
     * because none may have run yet.
     */
    lateinit var job: Job

    companion object {
        val TAG = SpeechChina::class.java.simpleName

        const val INIT_UTTERANCE_ID = "-1"
        const val DEFAULT_PITCH = 1.0F
        const val LOW_PITCH = 0.5F

    }


    init {
        // Created but never registered with the AudioManager
        val audioFocusListener =
            AudioManager.OnAudioFocusChangeListener { focusChange -> onAudioFocusChanged(focusChange) }


        progressListener = object : UtteranceProgressListener() {

            override fun onStart(utteranceId: String) {
                runCallback(utteranceId, startCallbacks)
            }

            override fun onDone(utteranceId: String) {
                // Done and error are exclusive for one utterance, so once the done callback has
                // run, its error callback is discarded.
                if (runCallback(utteranceId, doneCallbacks)) {
                    synchronized(this@SpeechChina) {
                        if (errorCallbacks.containsKey(utteranceId)) {
                            errorCallbacks.remove(utteranceId)
                        }
                    }
                }
            }

            override fun onError(utteranceId: String) {
                // Same as `onDone` in reverse: after an error, the stored done callback for that
                // id is discarded.
                if (runCallback(utteranceId, errorCallbacks)) {
                    synchronized(this@SpeechChina) {
                        if (doneCallbacks.containsKey(utteranceId)) {
                            doneCallbacks.remove(utteranceId)
                        }
                    }
                }
            }
        }
        tts.setOnUtteranceProgressListener(progressListener)



    }

    private fun onAudioFocusChanged(focusChange: Int) {
        // Audio gain restores pitch 1.0, a duckable transient loss lowers it to 0.5, and any other
        // change leaves pitch as is.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                tts.setPitch(DEFAULT_PITCH)
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                tts.setPitch(LOW_PITCH)
            }

            else -> {

            }
        }
    }


    /**
     * This shares the instance lock with speak, so the maps are never read while speak is filling
     * them. A dispatched callback leaves its map.
     */
    @Synchronized
    private fun runCallback(utteranceId: String, callbacks: HashMap<String, suspend () -> Unit>): Boolean {
        return if (callbacks.containsKey(utteranceId)) {
            // A new Job is created per dispatch, so `shutdown` can cancel only the most recent
            // callback's coroutine.
            job = Job()
            val callback = callbacks.remove(utteranceId)
            // Callbacks run on the main dispatcher, whatever thread the engine reports progress
            // on.
            CoroutineScope(Dispatchers.Main + job).launch {
                callback?.invoke()
            }
            true
        } else {
            false
        }
    }

    private fun applyVolumeStream(activity: Activity?) {
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private fun playUtterance(text: String, utteranceId: String) {
        // While muted, the text is skipped and any callbacks registered for its id stay in the
        // maps.
        if (muted) return
        // From Lollipop on, the utterance id goes in as an argument, while older versions pass it
        // in the params map so the progress listener still receives it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tts.speak(text, queueMode, null, utteranceId)
        } else {
            val params = HashMap<String, String>()
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
            tts.speak(text, queueMode, params)
        }
    }


    fun attachActivity(activity: Activity) {
        this.activity = activity
        applyVolumeStream(activity);
    }


    fun shutdown() {
        tts.shutdown()
        if (this::job.isInitialized) {
            this.job.cancel()
        }
    }

    /**
     * Simple public API to speak a message.
     */
    fun speak(text: CharSequence) {
        // Speaks with no callbacks.
        this.speak(text.toString(), null, null, null)
    }

    @Synchronized
    fun speak(
        text: String,
        onStart: (suspend () -> Unit)?,
        onDone: (suspend () -> Unit)?,
        onError: (suspend () -> Unit)?
    ) {
        if (this.ready) {
            // A fresh id ties the three callbacks to this one utterance.
            val id = UUID.randomUUID().toString()
            if (onStart != null) {
                startCallbacks.put(id, onStart)
            }
            if (onDone != null) {
                doneCallbacks.put(id, onDone)
            }
            if (onError != null) {
                errorCallbacks.put(id, onError)
            }
            playUtterance(text, id)
        } else {
            pendingText = text
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ready = true
            // The held text uses a fixed id that never has callbacks, since `speak` stores none
            // while not ready.
            playUtterance(pendingText, INIT_UTTERANCE_ID)
        }
    }


}
