package com.welvevan.presentation.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welvevan.R;
import com.welvevan.data.models.LocationModel;
import com.welvevan.di.modules.GetLocationModule;
import com.welvevan.presentation.presenters.SimplePresenter;

import javax.inject.Inject;

import views.GetLocationView;

/**
 * Picks a point on the map (the user's position when allowed) to send as a location message; the
 * pick goes back to the chat as EXTRA_LOCATION.
 */
public class GetLocationActivity extends BaseActivity implements GetLocationView, OnMapReadyCallback {

    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    static final int REQUEST_LOCATION_PERMISSION = 271;

    @Inject
    SimplePresenter presenter;

    private GoogleMap map;
    private Marker marker;

    @Override
    public int getContentView() {
        return R.layout.activity_get_location;
    }

    @Override
    protected void resolveDependencies() {
        super.resolveDependencies();
        getTypiApplication().getDataComponent()
                .plus(new GetLocationModule(this))
                .inject(this);
    }

    @Override
    public SimplePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady(@Nullable Bundle savedInstanceState, @NonNull Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.location_title);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) mapFragment.getMapAsync(this);
        findViewById(R.id.sendLocation).setOnClickListener(v -> sendLocation());
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        map.setOnMapClickListener(this::placeMarker);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && map != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
    }

    private void placeMarker(LatLng latLng) {
        if (marker != null) marker.remove();
        marker = map.addMarker(new MarkerOptions().position(latLng));
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    private void sendLocation() {
        LatLng target = marker != null ? marker.getPosition() : (map != null ? map.getCameraPosition().target : null);
        if (target == null) return;
        LocationModel location = new LocationModel();
        location.setLatitude(target.latitude);
        location.setLongitude(target.longitude);
        Intent data = new Intent();
        data.putExtra(EXTRA_LOCATION, location);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
