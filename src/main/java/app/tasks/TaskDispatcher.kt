/*
 * Runs one of many small jobs, chosen by taskId, on a payload that each branch casts to the type
 * it expects. Four branches and the sendPendingEvents helper do their work only if CrashHandler
 * does not report the matching class as crashing. Those guarded branches pass any thrown error to
 * CrashHandler instead of letting it leave run. Most branches act on UI objects, event stores or
 * preferences. Two longer jobs are moved into private helpers, and the Compose branch walks two
 * hashed maps slot by slot.
 */
package app.tasks

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle

import app.actions.DeferredAction
import app.activity.PendingRunnableExecutor
import app.activity.StateSyncBase
import app.binding.AboutSurveyBinding
import app.binding.TestSpinWheelBinding
import app.camera.BarcodeViewUpdater
import app.capture.NewNodeState
import app.capture.OldNodeState
import app.collections.ListKt
import app.crash.CrashHandler
import app.data.AuthNetworkDataSourceImpl
import app.dropdown.PinInputController
import app.dropdown.TextFieldController
import app.events.EventFlusher
import app.events.UserDataPrefs
import app.feedback.AnalyticsTrigger
import app.focus.PostedViewTask
import app.fonts.FontRequestLoader
import app.guard.CriticalSectionGuard
import app.loading.LoaderCallback
import app.model.FixParser
import app.metadata.KeyMap
import app.metadata.MetadataStore
import app.misc.PendingWork
import app.core.ResourceHolder
import app.processing.EventProcessor
import app.protection.ProtectionConfig
import app.reports.BaseReport
import app.config.EventReporter
import app.sections.CriticalSectionTask
import app.sensitive.SensitiveViews
import app.sheet.LocationSettingsBuilder
import app.suggest.ActivityViewScanner
import app.suggest.ViewEventBinder
import app.suggest.ViewTextUtils
import app.typeface.TypefaceFactory
import app.util.FeatureCheck
import app.util.FeatureToggles
import app.util.MapSerializer
import app.util.QueuedTask
import app.views.ViewUtils
import app.work.GuardedWorker

import com.facebook.appevents.FlushReason
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.s_2
import com.journeyapps.barcodescanner.BarcodeView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.garlelio.customer.components.CustomPhoneEditText
import com.garlelio.customer.feature.spin_wheel.TestSpinWheelFragment
import com.garlelio.customer.feature.survey.AboutSurveyFragment

import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds one payload and the id that selects how run treats it; the payload must have the type cast
 * in the matching branch, otherwise run throws ClassCastException.
 */
class TaskDispatcher(val payload: Any, val taskId: Int) : Runnable {

    /**
     * Runs exactly one branch chosen by taskId; any id without a branch of its own falls to the
     * else branch, which treats the payload as a ResourceHolder.
     */
    override fun run() {
        when (taskId) {
            0 -> (payload as CarouselLayoutManager).o0()
            1 -> {
                val s = payload as CustomPhoneEditText
                s.phoneEditText.requestFocus()
                s.phoneEditText.isFocusable = true
                s.phoneEditText.isFocusableInTouchMode = true
                // Asks the input method to show the keyboard for the phone field; SHOW_IMPLICIT
                // marks the request as not made explicitly by the user.
                val imm = s.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(s.phoneEditText, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> loadEmojiMetadata()
            3 -> {
                val s = payload as GuardedWorker
                // Wraps the worker in a CriticalSectionTask with id 11 and passes it to
                // runCriticalSection on the worker's guard.
                val task = CriticalSectionTask(s, 11)
                (s.guard as CriticalSectionGuard).runCriticalSection(task)
            }
            4 -> sendPendingEvents()
            5 -> (payload as DeferredAction).execute()
            // Flushes with the given reason unless CrashHandler reports EventFlusher as crashing;
            // any throwable goes to CrashHandler instead of out of run.
            6 -> { val s = payload as FlushReason; if (!CrashHandler.isCrashing(EventFlusher::class.java)) try { EventFlusher.flush(s) } catch (e: Throwable) { CrashHandler.handleThrowable(e, EventFlusher::class.java) } }
            7 -> {
                val s = payload as Bundle
                if (!CrashHandler.isCrashing(UserDataPrefs::class.java)) try {
                    val initialized = UserDataPrefs.initialized.get()
                    val l = UserDataPrefs.instance
                    // When the store is not yet initialized, a warning is logged and initStore
                    // runs first, so updateUserData always acts on an initialized instance.
                    if (!initialized) {
                        LogInstrumentation.w("l", "initStore should have been called before calling setUserData")
                        l.initStore()
                    }
                    l.updateUserData(s)
                    // After the bundle is merged, both maps are serialized and written under their
                    // own cache keys.
                    l.writeToCache("com.facebook.appevents.UserDataStore.userData", MapSerializer.serialize(UserDataPrefs.userData))
                    l.writeToCache("com.facebook.appevents.UserDataStore.internalUserData", MapSerializer.serialize(UserDataPrefs.internalUserData))
                } catch (e: Throwable) { CrashHandler.handleThrowable(e, UserDataPrefs::class.java) }
            }
            // Passes s.u to restoreState on the savedStateController of s.j0, then sets s.u to
            // null, so a later run passes null rather than the same value again.
            8 -> { val s = payload as androidx.fragment.app.b_2; val owner = s.j0; owner.savedStateController.restoreState(s.u); s.u = null }
            9 -> {
                val s = payload as androidx.fragment.app.e_2
                // Nothing is invoked on the listeners.
                for (listener in s.o as ArrayList<*>) {
                }
            }
            10 -> PendingWork.process(payload as PendingWork)
            11 -> { val s = payload as EventProcessor; if (!CrashHandler.isCrashing(EventProcessor::class.java)) try { s.processPending() } catch (e: Throwable) { CrashHandler.handleThrowable(e, EventProcessor::class.java) } }
            // Scrolls the fragment's scroll view to the bottom; binding!! throws if the fragment's
            // binding is null.
            12 -> ((payload as TestSpinWheelFragment).binding!! as TestSpinWheelBinding).scrollView.fullScroll(View.FOCUS_DOWN)
            14 -> BarcodeViewUpdater.update((payload as app.scanner.Analytics).view as BarcodeView)
            // Clears isPending first. If the drag helper exists and should keep settling, it
            // settles toward s.target again; otherwise s.target is passed to b.x only when b.h
            // equals 2.
            15 -> { val s = payload as LocationSettingsBuilder; s.isPending = false; val b = s.behavior as SideSheetBehavior<*>; val dragHelper = b.i; if (dragHelper != null && dragHelper.shouldContinueSettling()) { s.settleTo(s.target) } else if (b.h == 2) { b.x(s.target) } }
            // isScheduled is reset before update runs, so it is already false while update
            // executes.
            16 -> { val s = payload as AnalyticsTrigger; val listener = s.analytics as app.analytics.Analytics; listener.isScheduled = false; listener.update() }
            17 -> {
                val s = payload as ActivityViewScanner
                if (!CrashHandler.isCrashing(ActivityViewScanner::class.java)) try {
                    val reference = s.activityReference
                    // The activity reference is read twice and both results must be non-null, so a
                    // cleared reference skips the scan.
                    val el = ViewUtils.getRootView(reference.get() as Activity?)
                    val act = reference.get() as Activity?
                    if (el != null && act != null) {
                        for (view in ViewTextUtils.getAllViews(el)) {
                            // Sensitive views are skipped before any text is read from them.
                            if (SensitiveViews.isSensitive(view)) continue
                            val text = ViewTextUtils.getText(view)
                            // Only views whose text has 1 to 300 characters are bound; for
                            // example, a 301-character label is passed over.
                            if (text.isNotEmpty() && text.length <= 300) {
                                ViewEventBinder.bind(view, el, act.localClassName)
                            }
                        }
                    }
                } catch (e: Exception) {
                } catch (e: Throwable) { CrashHandler.handleThrowable(e, ActivityViewScanner::class.java) }
            }
            18 -> (payload as TextFieldController).updateIconState(true)
            // Copies the popup's current visibility into the end icon's checked state and stores
            // the same value in wasPopupShowing.
            19 -> { val s = payload as PinInputController; val popupShowing = s.autoCompleteTextView.isPopupShowing; s.setEndIconChecked(popupShowing); s.wasPopupShowing = popupShowing }
            20 -> (payload as TextInputLayout).u.requestLayout()
            21 -> QueuedTask.execute(payload as QueuedTask)
            // Looks the feature up in FeatureToggles and hands the boolean straight to the
            // callback on the thread running this task.
            22 -> { val s = payload as FeatureCheck; val result = FeatureToggles.isEnabled(s.feature); s.callback.onCompleted(result) }
            // When s.s is 0, sets s.t and sends ON_PAUSE through s.w.f. Then, if s.r is 0 and s.t
            // is set, it sends ON_STOP and sets s.u, so both events can go out in one run.
            23 -> { val s = payload as K_2; val startCount = s.s; val dispatcher = s.w; if (startCount == 0) { s.t = true; dispatcher.f(Lifecycle.Event.ON_PAUSE) }; if (s.r == 0 && s.t) { dispatcher.f(Lifecycle.Event.ON_STOP); s.u = true } }
            24 -> {
                val reporter = payload as EventReporter
                // Drains the queue from the front and sends each non-null report in order,
                // returning once the queue is empty.
                while (true) {
                    val queue = reporter.queue
                    if (queue.isEmpty()) return
                    val report = if (queue.isEmpty()) null else queue.removeAt(0) as BaseReport?
                    if (report != null) reporter.send(report)
                }
            }
            // Runs the stored runnable if there is one and then clears it; if run throws,
            // currentRunnable stays set.
            25 -> { val s = payload as PendingRunnableExecutor; s.currentRunnable?.run(); s.currentRunnable = null }
            26 -> StateSyncBase.sync(payload as StateSyncBase)
            27 -> {
                val session = payload as androidx.compose.ui.contentcapture.a_2
                if (session.h()) {
                    val owner = session.r
                    owner.u(true)
                    session.p(owner.semanticsOwner.a(), session.F)
                    session.n(owner.semanticsOwner.a(), session.F)
                    // Compares each entry of session.f() with the copy kept in session.E from the
                    // previous pass, calling session.o with the virtual id and first text value
                    // for new entries or changed text.
                    val node = session.f()
                    val ids = node.keys; val arr = node.metadata
                    // Index of the last group the walk visits, two below the array size; an array
                    // of size 1 gives -1 and skips the walk.
                    val lastIndex = arr.size - 2
                    val lastState = session.E
                    // Walks the occupied slots of the map, eight metadata bytes per group.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var block = arr[i]
                            // Groups that fail this mask test are skipped without inspecting their
                            // slots.
                            if ((((block.inv() shl 7) and block) and -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastIndex and 7 for the group at
                                // lastIndex. With lastIndex 2 and i 0, (0-2).inv() is 1 and shifts
                                // to 0; with i 2, the difference is 0, its inv is -1, and the
                                // shift gives 1.
                                val slots = 8 - (((i - lastIndex).inv()) ushr 31)
                                for (j in 0 until slots) {
                                    // A slot whose low byte is below 128 is occupied; shifting
                                    // block right by 8 after each slot brings the next slot's byte
                                    // down.
                                    if ((block and 255L) < 128L) {
                                        // The key index is the group times 8 plus the slot; for
                                        // example, group 2, slot 3 is index 19.
                                        val key = ids[(i shl 3) + j]
                                        val old = lastState.get(key) as OldNodeState?
                                        val newState = node.get(key) as NewNodeState?
                                        val semanticsNode = newState?.node
                                        // A key present in the map without a node fails with a
                                        // message and then a NullPointerException, ending the
                                        // whole pass.
                                        if (semanticsNode == null) { LoaderCallback.failWithMessage("no value for specified key"); throw NullPointerException() }
                                        val props = semanticsNode.d
                                        val virtualId = semanticsNode.g
                                        if (old == null) {
                                            // An entry with no stored copy sends the first value
                                            // of each property whose key is c_2.t.
                                            for (entry in props) { if (entry.key == androidx.compose.ui.semantics.c_2.t) { val text = (androidx.compose.ui.semantics.a_2.a(props, androidx.compose.ui.semantics.c_2.t) as List<*>?)?.let { ListKt.firstOrNull(it) }; session.o(virtualId, text.toString()) } }
                                        } else {
                                            // Sends only when the first value differs from the one
                                            // in the stored config, so unchanged text causes no
                                            // call.
                                            for (entry in props) { if (entry.key == androidx.compose.ui.semantics.c_2.t) { val old_text = (androidx.compose.ui.semantics.a_2.a(old.config, androidx.compose.ui.semantics.c_2.t) as List<*>?)?.let { ListKt.firstOrNull(it) }; val neu = androidx.compose.ui.semantics.a_2.a(props, androidx.compose.ui.semantics.c_2.t) as List<*>?; val new_text = neu?.let { ListKt.firstOrNull(it) }; if (old_text != new_text) { session.o(virtualId, new_text.toString()) } } }
                                        }
                                    }
                                    block = block shr 8
                                }
                                // A group with fewer than 8 slots is the last one, so the walk
                                // stops after it.
                                if (slots != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // lastState is emptied and rebuilt from the current session.f(), so the next
                    // pass compares against this pass.
                    lastState.clear()
                    val current = session.f()
                    val _ids = current.keys; val nodes = current.values; val _arr = current.metadata
                    val _lastIndex = _arr.size - 2
                    if (_lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var block = _arr[i]
                            if ((((block.inv() shl 7) and block) and -9187201950435737472L) != -9187201950435737472L) {
                                val slots = 8 - (((i - _lastIndex).inv()) ushr 31)
                                for (j in 0 until slots) {
                                    if ((block and 255L) < 128L) {
                                        val key = _ids[(i shl 3) + j]
                                        val n = nodes[(i shl 3) + j] as NewNodeState
                                        // Each stored entry pairs the node with session.f(), which
                                        // is called again for every entry.
                                        lastState.set(key, OldNodeState(n.node, session.f()))
                                    }
                                    block = block shr 8
                                }
                                if (slots != 8) break
                            }
                            if (i == _lastIndex) break
                            i++
                        }
                    }
                    // Stores the result of owner.semanticsOwner.a(), together with session.f(), in
                    // session.F and then resets session.G.
                    session.F = OldNodeState(owner.semanticsOwner.a(), session.f())
                    session.G = false
                }
            }
            // Focuses the field now and posts a PostedViewTask with id 0 to the view, so that task
            // runs after this one returns.
            28 -> { val s = payload as EditText; s.requestFocus(); s.post(PostedViewTask(s, 0)) }
            else -> {
                val s = payload as ResourceHolder
                // Joins the queue while holding its lock and follows each element with tertiary;
                // for example, queue [a, b] with tertiary "," gives "a,b,". commit writes
                // synchronously and blocks this thread.
                synchronized(s.queue as ArrayDeque<*>) {
                    (s.primary as SharedPreferences).edit().putString(s.secondary as String?, (s.queue as ArrayDeque<*>).joinToString(separator = "") { (it as String?) + (s.tertiary as String?) }).commit()
                }
            }
        }
    }

    /**
     * Clears pendingTask, then snapshots the key map under the store's lock only if the reference
     * is marked. Writing happens after the lock is released, and nothing is written if the
     * reference was unmarked.
     */
    private fun sendPendingEvents() {
        val store = payload as FixParser
        var events: Map<String, String>? = null
        (store.pendingTask as AtomicReference<Any?>).set(null)
        synchronized(store) {
            val reference = store.keysReference as AtomicMarkableReference<Any?>
            if (reference.isMarked) {
                events = (reference.reference as KeyMap).snapshot()
                // Keeps the same map but clears the mark, so these keys are not snapshotted again
                // until the reference is marked once more.
                reference.set(reference.reference as KeyMap, false)
            }
        }
        events?.let { e ->
            val config = store.config as ProtectionConfig
            val writer = config.metadataStore as MetadataStore
            val sessionId = config.sessionId as String
            writer.writeKeys(sessionId, e, store.isInternal)
        }
    }

    /**
     * Returns at once if no callback is registered. Otherwise it fetches font info and builds a
     * typeface and metadata from it, then reports success or any throwable to the callback under
     * s.lock, calling cleanUp in both cases.
     */
    private fun loadEmojiMetadata() {
        val s = payload as FontRequestLoader
        synchronized(s.lock) { if (s.callback == null) return }
        try {
            val result = s.fetchFontInfo()
            val resultCode = result.resultCode
            if (resultCode == 2) synchronized(s.lock) {}
            // Any non-zero result code aborts the load; for example, code 1 throws an exception
            // whose message ends in "(1)", and the outer catch passes it to onFailed.
            if (resultCode != 0) throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
            lateinit var metadataRepo: s_2
            // Each trace section is closed again, also when building fails.
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val typeface = TypefaceFactory.impl.createFromFontInfo(s.context, arrayOf(result), 0)
                val buffer = AuthNetworkDataSourceImpl.loadBuffer(s.context, result.uri)
                // The load needs both the typeface and the buffer, and fails if either is null.
                if (buffer == null || typeface == null) throw RuntimeException("Unable to open file.")
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    metadataRepo = s_2(typeface, android.support.v4.media.session.a_2.k(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock, so a callback cleared during the load
            // gets no call.
            synchronized(s.lock) { s.callback?.onLoaded(metadataRepo) }
            s.cleanUp()
        } catch (e: Throwable) {
            synchronized(s.lock) { s.callback?.onFailed(e) }
            s.cleanUp()
        }
    }
}
