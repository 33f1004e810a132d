/*
 * Builds one analytics event through a chain of step interfaces, all implemented by this single
 * instance, which each call returns typed as the next step. Every step appends a TextValue to
 * actions in call order, and buildEvent joins their texts with colons behind an msdk prefix. For
 * example, withAction(a).markStarted() yields msdk:op:<a's text>:started, and
 * withSdkEvent(SdkEvent.TrackingDisabled) yields msdk:trackingDisabled. send builds and logs the
 * event, then passes it to Analytics.send.
 */
package com.ixrevan.sns.core.analytics

import com.ixrevan.log.LoggerHub
import logging.d
import com.ixrevan.sns.core.data.model.SNSTrackEvents
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class EventBuilder(
    private val timestamp: Long
) :
    AnalyticsBuilder,
    ScreenStep,
    NavigationStep,
    ControlStep,
    ActionStateBuilder,
    PayloadStep,
    SendStep {

    /**
     * Stays null when toSender skips the payload step, and the event then carries no payload.
     */
    private var payload: Map<String, Any?>? = null

    private val actions: MutableList<TextValue> = mutableListOf()

    private fun buildEvent(): SNSTrackEvents {
        val activity = "msdk:${actions.joinToString(":") { it.text }}"

        LoggerHub.d("Analytics", activity)
        payload?.let {
            LoggerHub.d("Analytics", "payload: $it")
        }

        // client_timestamp is formatted from the current time when the event is built.
        return SNSTrackEvents(
            activity = activity,
            client_timestamp = dateFormat.format(Date()),
            payload = payload
        )
    }

    override fun withScreen(screen: Screen): ScreenStep {
        actions += Domain.Ui
        actions += screen
        return this
    }

    override fun withAction(action: Action): ActionStateBuilder {
        actions += Domain.PrimaryAction
        actions += action
        return this
    }

    override fun withControl(control: Control): ControlStep {
        actions += control
        return this
    }

    override fun withSdkEvent(event: SdkEvent): PayloadStep {
        actions += event
        return this
    }

    override fun withPayload(payload: Map<String, Any?>): SendStep {
        // Copied, so later changes to the caller's map do not reach the event.
        this.payload = payload.toMap()
        return this
    }

    override fun withPairs(vararg pairs: Pair<String, Any?>): SendStep {
        // If keys repeat, the last pair wins.
        this.payload = mapOf(*pairs)
        return this
    }

    override fun markOpen(): PayloadStep {
        actions += NavigationAction.Open
        return this
    }

    override fun markAppear(): PayloadStep {
        actions += NavigationAction.Appear
        return this
    }

    override fun markCancel(): PayloadStep {
        actions += NavigationAction.Cancel
        return this
    }

    override fun markClose(): PayloadStep {
        actions += NavigationAction.Close
        return this
    }

    override fun markStarted(): PayloadStep {
        actions += ActionState.Started
        return this
    }

    override fun markCompleted(): PayloadStep {
        actions += ActionState.Completed
        return this
    }

    override fun markFailed(): PayloadStep {
        actions += ActionState.Failed
        return this
    }

    override fun markClicked(): PayloadStep {
        actions += ControlAction.Clicked
        return this
    }

    override fun markExpanded(): PayloadStep {
        actions += ControlAction.Expanded
        return this
    }

    override fun markCollapsed(): PayloadStep {
        actions += ControlAction.Collapsed
        return this
    }

    /**
     * Adds no segment; it only narrows the type so that a navigation mark can follow.
     */
    override fun asNavigation(): NavigationStep = this

    override fun toSender(): SendStep = this

    /**
     * Each call builds a new event from whatever actions hold at that moment.
     */
    override fun send(immediately: Boolean) {
        val event = buildEvent()
        Analytics.send(event, immediately)
    }

    companion object {

        /**
         * Shared by all builders; the zone field prints UTC.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
    }
}
