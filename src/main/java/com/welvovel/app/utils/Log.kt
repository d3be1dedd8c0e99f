package com.welvovel.app.utils

/**
 * Logs its arguments, whatever they are, as one line: `Log.d("per", grantResults, permissions)`.
 * A Throwable among them is logged with its stack trace.
 */
object Log {

    private const val TAG = "SelfCare"

    fun d(vararg args: Any?) {
        android.util.Log.d(TAG, message(args), throwable(args))
    }

    fun i(vararg args: Any?) {
        android.util.Log.i(TAG, message(args), throwable(args))
    }

    fun e(vararg args: Any?) {
        android.util.Log.e(TAG, message(args), throwable(args))
    }

    private fun message(args: Array<out Any?>): String =
        args.filter { it !is Throwable }.joinToString(" ") { text(it) }

    private fun throwable(args: Array<out Any?>): Throwable? = args.lastOrNull { it is Throwable } as Throwable?

    private fun text(arg: Any?): String = when (arg) {
        is Array<*> -> arg.contentToString()
        is IntArray -> arg.contentToString()
        is LongArray -> arg.contentToString()
        is BooleanArray -> arg.contentToString()
        else -> arg.toString()
    }
}
