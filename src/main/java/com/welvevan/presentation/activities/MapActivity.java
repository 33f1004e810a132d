/*
 * Shows one location on a Google map. newIntent stores a LocationModel in the intent extras, and
 * onCreate reads it back and asks the map fragment for its map asynchronously. onMapReady then
 * places a marker there and moves the camera to it at zoom 15. If the extra is absent, the map
 * opens with no marker and its default camera.
 */
package com.welvevan.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welvevan.R;
import com.welvevan.data.models.LocationModel;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * The extra key shared by newIntent and onCreate; both must use the same key for the location
     * to arrive.
     */
    private static final String EXTRA_LOCATION = "EXTRA_LOCATION";

    private LocationModel location;

    private void initMap() {
        // The cast assumes activity_map holds a SupportMapFragment with id map. If it is missing,
        // the lookup returns null and the next line throws.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public static Intent newIntent(Context context, LocationModel location) {
        Intent intent = new Intent(context, MapActivity.class);
        // Stored as a Parcelable extra, matching getParcelableExtra in onCreate.
        intent.putExtra(EXTRA_LOCATION, location);
        return intent;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        // Read before initMap, so the location is already set when the asynchronous onMapReady
        // callback runs.
        location = getIntent().getParcelableExtra(EXTRA_LOCATION);
        initToolbar();
        initMap();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            MarkerOptions marker = new MarkerOptions().position(latLng);
            googleMap.addMarker(marker);
            // moveCamera jumps at once with no animation, centring the marker at zoom 15.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
    }
}
