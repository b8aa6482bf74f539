// Stand-in for the AMap 3D map SDK's AMap controller, whose renderer can't run on a JVM: it keeps the
// camera, markers, settings and listeners, and shows each visible marker as an ImageView child of the
// MapView (and the info window as the InfoWindowAdapter's view above its marker), placed by a Web
// Mercator projection around the camera target, so that taps reach the marker and info-window listeners.
package com.amap.api.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Map<Marker, ImageView> markers = new LinkedHashMap<>();
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker infoMarker;
    private View infoView;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        placeViews();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    // No frames are drawn, so the animation ends where it starts: at the new camera.
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        ImageView view = new ImageView(mapView.getContext());
        options.getIcon().applyTo(view);
        view.setOnClickListener(v -> {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
        });
        markers.put(marker, view);
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        updateMarker(marker);
        return marker;
    }

    public void clear() {
        for (Marker marker : new ArrayList<>(markers.keySet())) {
            marker.remove();
        }
    }

    // Markers whose position lies inside the MapView; before the view has a size, all of them.
    public List<Marker> getMapScreenMarkers() {
        List<Marker> onScreen = new ArrayList<>();
        for (Marker marker : markers.keySet()) {
            float[] p = toScreen(marker.getPosition());
            if (mapView.getWidth() == 0 || (p[0] >= 0 && p[0] <= mapView.getWidth()
                    && p[1] >= 0 && p[1] <= mapView.getHeight())) {
                onScreen.add(marker);
            }
        }
        return onScreen;
    }

    // Called by Marker when its position or visibility changes.
    public void updateMarker(Marker marker) {
        ImageView view = markers.get(marker);
        if (view == null) {
            return;
        }
        view.setVisibility(marker.isVisible() ? View.VISIBLE : View.GONE);
        if (!marker.isVisible()) {
            hideInfoWindow(marker);
        }
        placeViews();
    }

    // Called by Marker.remove().
    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        ImageView view = markers.remove(marker);
        if (view != null) {
            mapView.removeView(view);
        }
    }

    // Called by Marker.showInfoWindow(): one info window at a time, the adapter's view.
    public void showInfoWindow(Marker marker) {
        if (!markers.containsKey(marker) || !marker.isVisible() || infoWindowAdapter == null) {
            return;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        if (view == null) {
            return;
        }
        if (infoView != null) {
            mapView.removeView(infoView);
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        infoMarker = marker;
        infoView = view;
        view.setOnClickListener(v -> {
            if (infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        placeViews();
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == infoMarker) {
            mapView.removeView(infoView);
            infoMarker = null;
            infoView = null;
        }
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == infoMarker;
    }

    // Marker icons stand on their point (bottom centre); the info window sits on top of the icon.
    void placeViews() {
        for (Map.Entry<Marker, ImageView> entry : markers.entrySet()) {
            Marker marker = entry.getKey();
            ImageView view = entry.getValue();
            float[] p = toScreen(marker.getPosition());
            view.setTranslationX(p[0] - view.getMeasuredWidth() / 2f);
            view.setTranslationY(p[1] - view.getMeasuredHeight());
            if (marker == infoMarker) {
                infoView.setTranslationX(p[0] - infoView.getMeasuredWidth() / 2f);
                infoView.setTranslationY(p[1] - view.getMeasuredHeight() - infoView.getMeasuredHeight());
            }
        }
    }

    // Web Mercator: the world is 256 dp wide at zoom 0 and doubles with each zoom level.
    private float[] toScreen(LatLng latLng) {
        double world = 256 * mapView.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double x = project(latLng)[0] - project(camera.target)[0];
        double y = project(latLng)[1] - project(camera.target)[1];
        return new float[]{(float) (x * world + mapView.getWidth() / 2.0),
                (float) (y * world + mapView.getHeight() / 2.0)};
    }

    private static double[] project(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return new double[]{(latLng.longitude + 180) / 360,
                0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
    }
}
