/*
 * Shows a red, tappable banner when the app is in the foreground and the connection is not
 * healthy. It combines the background flag, the chat client state and the server's
 * connection-change events into one triple. It drops backgrounded values, samples every three
 * seconds and maps the result to a message. Tapping the banner reconnects the web socket and then
 * the chat manager.
 */
package com.fentevia.healthcoach.messaging.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fentevia.client.manager.ServerManager
import com.fentevia.healthcoach.R
import com.fentevia.healthcoach.VidaApplication
import com.fentevia.healthcoach.messaging.model.debounce
import com.fentevia.healthcoach.messaging.server.ChatManager
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

@Composable
fun ComposeConnectionState(
    chatManager: ChatManager,
    serverManager: ServerManager
) {
    // combineLatest emits a new triple whenever any source emits, once all three have emitted.
    // throttleLast then passes only the newest triple at the end of each three-second window, so
    // brief flaps are not shown. The all-null seed keeps the banner hidden until a real value
    // arrives.
    val state = Observables.combineLatest(
        VidaApplication.isBackgrounded(),
        chatManager.chatClientState,
        serverManager.connectionStateObservable
    )
        .filter(ForegroundFilter.FILTER)
        .throttleLast(3, TimeUnit.SECONDS)
        .subscribeAsState(Triple(null, null, null))

    // Reading the State value during composition subscribes this composable to it, so each new
    // triple triggers recomposition.
    val stateObservable = latestState(state)

    // Only an explicit false shows anything. The null seed fails this check, and backgrounded
    // values are removed earlier by the filter.
    if (stateObservable.first == false) {
        val currentConnectionState = stateObservable.second
        // The target state of the latest change event takes precedence over the chat client state.
        // For example, a target of SCHEDULED_MAINTENANCE shows the maintenance message whatever
        // the chat client reports.
        val newConnectionState = stateObservable.third?.to

        val connectionState = when (newConnectionState) {
            ServerManager.ConnectionState.SCHEDULED_MAINTENANCE -> {
                stringResource(id = R.string.server_down_for_scheduled_maintenance)
            }
            ServerManager.ConnectionState.SOCKET_CANT_RECONNECT -> {
                stringResource(id = R.string.unable_to_connect_please_check_your_connection)
            }
            else -> {
                when (currentConnectionState) {
                    ServerManager.ConnectionState.UNKNOWN -> {
                        stringResource(id = R.string.unable_to_connect_please_check_your_connection)
                    }
                    ServerManager.ConnectionState.SOCKET_NOT_CONNECTED -> {
                        stringResource(id = R.string.trying_to_reconnect_please_wait)
                    }
                    ServerManager.ConnectionState.SOCKET_CONNECTING -> {
                        stringResource(id = R.string.reconnecting)
                    }
                    else -> {
                        // Any other chat client state, including null, yields no message, which
                        // hides the banner entirely.
                        null
                    }
                }
            }
        }

        connectionState?.let {
            Surface(color = colorResource(id = R.color.status_red)) {
                // Remembered so the same interaction source survives recompositions of the banner.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple(bounded = false)
                val clickLabel = stringResource(id = R.string.reconnect)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClickLabel = clickLabel,
                            role = Role.Button,
                            onClick = debounce {
                                // The web socket reconnect is requested before the chat manager
                                // connects, and the whole tap handler is wrapped in debounce.
                                serverManager.reconnectWebSocket(false, true)
                                chatManager.connect()
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = connectionState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(10.dp),
                        style = TextStyle(
                            color = colorResource(id = R.color.white_primary),
                            textAlign = TextAlign.Center
                        )
                    )
                }
            }
        }
    }
}

/**
 * Returns the current value of the given State. Because it runs during composition, the read is
 * tracked and the caller recomposes when the value changes.
 */
private fun <T> latestState(
    state: State<T>
): T {
    return state.value
}
