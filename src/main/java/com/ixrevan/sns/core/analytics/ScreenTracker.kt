/*
 * Sends screen analytics for one screen whose open, appear, close and cancel payloads are fixed at
 * construction, plus helpers for clicks and bottom-sheet changes on any screen. Each tracking call
 * builds a fresh event whose payload merges Analytics.globalState, the screen's own text and the
 * caller's map. Events for Screen.Other are never sent. close reports a cancel instead when
 * setCancelled(true) was called before it.
 */
package com.ixrevan.sns.core.analytics

internal class ScreenTracker(
    private val screen: Screen,
    private val openPayload: Map<String, Any?>,
    private val appearPayload: Map<String, Any?>,
    private val closePayload: Map<String, Any?>,
    private val cancelPayload: Map<String, Any?>
) {

    /**
     * Decides whether close sends a cancel event or a close event; it stays set until changed
     * again.
     */
    private var cancelled = false

    fun setCancelled(value: Boolean) {
        cancelled = value
    }

    fun appear() {
        trackAppear(screen, appearPayload)
    }

    fun close() {
        if (cancelled) {
            trackCancel(screen, cancelPayload)
        } else {
            trackClose(screen, closePayload)
        }
    }

    fun open() {
        trackOpen(screen, openPayload)
    }

    /**
     * Uses its parameter, which shadows the constructor's screen.
     */
    fun expandBottomSheet(screen: Screen, payload: Map<String, Any?> = emptyMap()) {
        if (screen == Screen.Other) return
        // Payload order is global state, then screen, then the caller's map, and later entries
        // win: a caller key "country" replaces the global Country value.
        AnalyticsFactory.create()
            .withScreen(screen)
            .withControl(Control.BottomSheet)
            .markExpanded()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    fun collapseBottomSheet(screen: Screen, payload: Map<String, Any?> = emptyMap()) {
        if (screen == Screen.Other) return
        AnalyticsFactory.create()
            .withScreen(screen)
            .withControl(Control.BottomSheet)
            .markCollapsed()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    /**
     * With the default empty payload, only the global state and the screen are sent.
     */
    fun trackOpen(screen: Screen, payload: Map<String, Any?> = emptyMap()) {
        if (screen == Screen.Other) return
        AnalyticsFactory.create()
            .withScreen(screen)
            .asNavigation()
            .markOpen()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    fun trackClick(screen: Screen, control: Control, payload: Map<String, Any?> = emptyMap()) {
        if (screen == Screen.Other) return
        AnalyticsFactory.create()
            .withScreen(screen)
            .withControl(control)
            .markClicked()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    fun trackAppear(screen: Screen, payload: Map<String, Any?>) {
        if (screen == Screen.Other) return
        AnalyticsFactory.create()
            .withScreen(screen)
            .asNavigation()
            .markAppear()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    fun trackClose(screen: Screen, payload: Map<String, Any?>) {
        if (screen == Screen.Other) return
        AnalyticsFactory.create()
            .withScreen(screen)
            .asNavigation()
            .markClose()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    private fun trackCancel(screen: Screen, payload: Map<String, Any?>) {
        if (screen == Screen.Other) return
        AnalyticsFactory.create()
            .withScreen(screen)
            .asNavigation()
            .markCancel()
            .withPayload(screenState(screen).toPayloadMap() + payload)
            .send()
    }

    /**
     * Enum texts are distinct, so converting the keys loses no entries.
     */
    private fun Map<GlobalStatePayload, Any?>.toPayloadMap(): Map<String, Any?> =
        entries.associate { it.key.text to it.value }

    /**
     * Copies the concurrent map into a new map and adds Screen last, so it overrides any Screen
     * value stored globally.
     */
    private fun screenState(screen: Screen): Map<GlobalStatePayload, String?> =
        Analytics.globalState + mapOf(GlobalStatePayload.Screen to screen.text)
}
