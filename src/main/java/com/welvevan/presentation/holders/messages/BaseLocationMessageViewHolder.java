/*
 * Shows a location message as a non-interactive map with one marker and a timestamp. The map
 * arrives asynchronously through onMapReady, while the model arrives through bind. Both paths call
 * drawLocation, which waits until it has both and then draws once per full draw. Non-empty
 * payloads redraw only the parts they name. Tapping the map opens MapActivity for the bound
 * location.
 */
package com.welvevan.presentation.holders.messages;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.LocationModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.activities.MapActivity;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Binds location messages to a MapView and implements OnMapReadyCallback so that onMapReady receives the map.
 */
public class BaseLocationMessageViewHolder extends BaseMessageViewHolder implements OnMapReadyCallback {

    @BindView(R.id.user_name)
    TextView user;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.map_view)
    MapView mapView;
    /**
     * Null until onMapReady runs; until then drawLocation does nothing.
     */
    private GoogleMap googleMap;
    private final Context context;
    private final View itemView;
    /**
     * Holds the last bound model; the map click listener reads it at click time rather than
     * capturing it.
     */
    private ChatMessageViewModel model;
    /**
     * mapMoved stops the marker and camera from being added more than once; it is reset on each
     * full draw, so a recycled holder shows its current location.
     */
    private boolean mapMoved = false;

    public BaseLocationMessageViewHolder(View view, BaseConversationAdapter adapter) {
        super(view, adapter);
        itemView = view;
        context = view.getContext();
        // The MapView receives onCreate with no saved state before getMapAsync. The ready callback
        // comes later, possibly after bind has already run.
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    /**
     * An empty payload list means a full redraw; otherwise only the parts named in the payloads
     * are redrawn.
     */
    public void bind(ChatMessageViewModel model, List<Object> payloads) {
        super.bind(model);
        this.model = model;
        if (payloads.isEmpty()) {
            drawFullMessage(model);
        } else {
            drawPartialMessage(model, payloads);
        }
    }

    public void drawFullMessage(ChatMessageViewModel model) {
        drawTimestamp(model);
        drawMessageStatus(model);
        itemView.setTag(this);
        mapMoved = false;
        drawLocation();
    }

    public void drawLocation() {
        // The map draws only when the map is ready and a model is bound, whichever comes last, and
        // then only once per full draw.
        if ((googleMap != null) && (model != null) && !mapMoved) {
            LocationModel locationInformationViewModel = model.getLocationInformationViewModel();
            LatLng latLng = new LatLng(locationInformationViewModel.getLatitude(), locationInformationViewModel.getLongitude());
            // A recycled holder still carries the previous message's marker, so the map is cleared
            // before adding the new one.
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(latLng));
            // The camera jumps to the marker without animation, at a fixed zoom of 14.6.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.6f));
            googleMap.setMapType(1);  // MAP_TYPE_NORMAL
            mapMoved = true;
        }
    }

    public void drawMessageStatus(ChatMessageViewModel model) {
        Drawable indicatorDrawable = null;
        // Only the user's own messages get a status indicator. Others get a null drawable, which
        // also removes an indicator left by a previous bind.
        if (ChatMessageUtils.isMe(model.getUserViewModel().getId())) {
            int indicator = ChatMessageUtils.getStatusIndicator(model);
            indicatorDrawable = ResourcesCompat
                    .getDrawable(adapter.getActivity().getResources(), indicator, null);
        }
        timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, indicatorDrawable, null);
    }

    /**
     * Each payload is cast to ObjectType, so any other type throws ClassCastException. ObjectType
     * values other than ALL and MESSAGE_STATUS are ignored. Several payloads are applied in their
     * list order.
     */
    public void drawPartialMessage(ChatMessageViewModel model, List<Object> payloads) {
        for (Object payload : payloads) {
            switch ((ObjectType) payload) {
                case ALL:
                    drawFullMessage(model);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(model);
                    break;
            }
        }
    }

    public void drawTimestamp(ChatMessageViewModel model) {
        timestamp.setText(DateUtils.formatDateTime(adapter.getActivity(), model.getTime(),
                DateUtils.FORMAT_SHOW_TIME));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Gestures and the map toolbar are turned off, so the map stays a static preview.
        com.google.android.gms.maps.MapsInitializer.initialize(context);
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.getUiSettings().setAllGesturesEnabled(false);
        this.googleMap.setOnMapClickListener(latLng -> {
            if (model != null) {
                LocationModel locationInformationViewModel = model.getLocationInformationViewModel();
                if (locationInformationViewModel != null) {
                    // The context is cast to Activity for the transition, so this holder must be
                    // created from a view whose context is an Activity.
                    context.startActivity(MapActivity.newIntent(context, locationInformationViewModel));
                    ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                }
            }
        });
        // If a model was bound before the map was ready, this is the call that draws it.
        drawLocation();
    }
}
