/*
 * Contract for keeping a session's id number and timer-finished flag.
 */
package app.session

interface SessionStore {
    var idNumber: String?
    var isTimerFinished: Boolean
}
