/*
 * Defers one small action as a Runnable: the constructor stores an int selector and two untyped
 * arguments, and run() casts payload and target to the types its chosen branch expects, then
 * performs that branch's work. Every branch ends run() itself, so one run does one action. A
 * payload or target of the wrong type for kind fails with a ClassCastException. Any kind outside 0
 * to 10, negatives included, takes the last branch.
 */
package dispatch

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import binding.ChatBinding
import com.google.firebase.messaging.FirebaseMessaging
import deferred.DeferredAction
import frames.Frame
import futures.CallableFuture
import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.concurrent.Callable
import jobs.JobRunner
import app.realtime.Reply
import push.IntentLogger
import push.SenderIds
import search.SearchHost
import task.Connection
import socket.ConnectionException
import tasks.CompletionSource
import tasks.TaskAwaiter
import uriload.UriLoader

/**
 * Runs one of several small deferred actions, chosen by [kind], on [payload] and [target].
 */
class DispatchRunnable(
  val payload: Any?,
  val kind: Int,
  val target: Any?,
) : Runnable {

  override fun run() {
    when (kind) {
      0 -> {
        val pending = payload as Dispatcher.Pending
        val handler = target as Dispatcher
        // The pending pair is passed to deliver in order, first then second.
        handler.deliver(pending.first, pending.second)
        return
      }
      1 -> {
        val task = payload as UriLoader.Task
        val uri = target as Uri
        // The flag is cleared before load(uri), so a request made during or after the load sees
        // the task as not scheduled.
        task.scheduled = false
        task.load(uri)
        return
      }
      2 -> {
        (payload as DeferredAction).execute()
        return
      }
      3 -> {
        payload as SearchHost
        target as String
        throw NullPointerException()
      }
      4 -> {
        val task = payload as Callable<*>
        val callback = target as CallableFuture.Callback
        try {
          // The callable runs on whatever thread runs this Runnable. Its value completes the owner
          // of the callback handle. An Exception thrown by call(), or by setResult, goes to
          // setException instead.
          val result = task.call()
          (callback as CallableFuture.Handle).owner.setResult(result)
        } catch (e: Exception) {
          (callback as CallableFuture.Handle).owner.setException(e)
        }
        return
      }
      5 -> {
        payload as IntentLogger
        val intent = target as Intent
        // The payload is only cast, which checks its type; the logging itself goes through the
        // static IntentLogger.log.
        IntentLogger.log(intent)
        return
      }
      6 -> {
        val messaging = payload as FirebaseMessaging
        val completion = target as CompletionSource
        val cachedStore = FirebaseMessaging.n
        try {
          // Deletes the token remotely, then drops the locally stored copy.
          val rpc = messaging.e
          // The request bundle carries delete=1 and is sent for the rpc app's sender id with scope
          // "*". The local key is removed only if the await on the response returns without
          // throwing.
          val bundle = Bundle()
          bundle.putString("delete", "1")
          TaskAwaiter.await(rpc.toResponse(rpc.send(SenderIds.of(rpc.app), "*", bundle)))
          val store = FirebaseMessaging.d(messaging.d)
          val subtype = messaging.e()
          val senderId = SenderIds.of(messaging.a)
          // Holding the store's monitor serializes this removal with any other block synchronized
          // on the same store. commit() writes synchronously, so the removal is done before the
          // lock is released.
          synchronized(store) {
            val key = com.google.firebase.messaging.a_2.a(subtype, senderId)
            val editor: SharedPreferences.Editor = store.a.edit()
            editor.remove(key)
            editor.commit()
          }
          // On success the completion source gets null. Any Exception from sending, waiting or
          // removing goes to setException below.
          completion.setResult(null)
        } catch (e: Exception) {
          completion.setException(e)
        }
        return
      }
      7 -> {
        com.my.tracker.obfuscated.a_2.a(
          payload as com.my.tracker.obfuscated.a_2,
          target as Activity
        )
        return
      }
      8 -> {
        com.my.tracker.obfuscated.c_2.a(
          payload as com.my.tracker.obfuscated.c_2,
          target as Intent
        )
        return
      }
      9 -> {
        val listener = payload as Connection.Listener
        val frame = target as Frame
        val state = listener.owner.state
        // Frames are parsed only while the owner's state is 2 or 3; in any other state the frame
        // is dropped unread.
        if (state == 2 || state == 3) {
          // One frame may hold several replies back to back, and the loop reads them one after
          // another until available() reports no bytes left.
          val stream = ByteArrayInputStream(frame.toByteArray())
          while (true) {
            val reply = try {
              // An empty frame returns here before any read.
              if (stream.available() <= 0) {
                return
              }
              Reply.readFrom(stream)
            } catch (ioException: IOException) {
              // A read failure reports through the owner's error reporter, calls changeState(2,
              // false) and abandons the rest of the frame.
              ioException.printStackTrace()
              val reporter = listener.owner.errorReporter
              ConnectionException(ioException)
              reporter.report()
              listener.owner.changeState(2, false)
              return
            }
            try {
              // Replies are handled in frame order. A failure while handling one takes the same
              // path as a read failure, so later replies in the frame are skipped.
              Connection.handleReply(listener.owner, reply)
            } catch (exception: Exception) {
              exception.printStackTrace()
              val reporter = listener.owner.errorReporter
              ConnectionException(exception)
              reporter.report()
              listener.owner.changeState(2, false)
              return
            }
          }
        }
        return
      }
      10 -> {
        val view = payload as View
        val binding = target as ChatBinding
        // Measuring with an exact width and an unspecified height yields the height the view wants
        // at its current width. For example, a 1080 px wide view whose content needs 640 px
        // measures 640 px tall.
        view.measure(
          View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val pager: ViewPager2 = binding.pager
        // Resize the pager to the measured height of the view.
        if (pager.layoutParams.height != view.measuredHeight) {
          // Layout params are reassigned only when the height differs, which avoids a layout
          // request when nothing changed.
          val layoutParams = pager.layoutParams as ViewGroup.LayoutParams
          layoutParams.height = view.measuredHeight
          pager.layoutParams = layoutParams
        }
        pager.a()
        return
      }
      else -> {
        // Every kind other than 0 to 10 ends here, and the target lambda is handed to the runner
        // rather than called directly.
        val runner = payload as JobRunner
        @Suppress("UNCHECKED_CAST")
        val job = target as () -> Unit
        runner.runJob(job)
        return
      }
    }
  }
}
