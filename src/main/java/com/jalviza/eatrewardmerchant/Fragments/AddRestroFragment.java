/*
 * Collects a new restaurant's details inside HomeActivity and submits them as a multipart form. On
 * view creation it loads the cuisine and restaurant-type lists; each reply becomes a checkable
 * list with its adapter, and the checked names are joined into the two label texts. Image choices
 * go through a popup of camera, gallery or cancel, and pick_type remembers which button opened it
 * so onActivityResult can file the image as logo, background or menu picture. Submitting sends the
 * "add" request. If that succeeds and menu pictures were chosen, they go up in a second request
 * tagged "menu". Success of the last step switches HomeActivity to the restaurant list.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Activities.PickLocation;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.MutilSelecType;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;
import com.jalviza.eatrewardmerchant.adapter.CuisineTypeAdapter;
import com.jalviza.eatrewardmerchant.adapter.MenuImageAdapter;
import com.jalviza.eatrewardmerchant.adapter.RestroTypeAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddRestroFragment extends Fragment implements MyInterface, PopupMenu.OnMenuItemClickListener {
    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    private Unbinder unbinder;
    @BindView(R.id.et_retro_name)
    EditText et_retro_name;
    @BindView(R.id.spn_food)
    Spinner spn_food_cusiness;
    @BindView(R.id.spn_restro_type)
    Spinner spn_restro_type;
    @BindView(R.id.spn_county_type)
    Spinner spn_county_type;
    @BindView(R.id.txt_timimg)
    TextView txt_timimg;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tx_url)
    TextView tx_url;
    @BindView(R.id.txt_pick_map)
    TextView txt_pick_map;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    @BindView(R.id.btn_upload)
    Button btn_upload;
    @BindView(R.id.recyle_view)
    RecyclerView recyle_view;
    @BindView(R.id.tvSelectCountry)
    TextView tvSelectCountry;
    @BindView(R.id.tvCuisineType)
    TextView tvCuisineType;
    @BindView(R.id.tvRestroType)
    TextView tvRestroType;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.spn_price_range)
    Spinner spnPriceRange;

    @Inject
    Gson gson;
    @Inject
    SharedPrefModule sharedPref;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;
    @Inject
    RetrofitApiInterface retrofitApiInterface;

    private HomeActivity homeActivity;
    /**
     * Read once in onCreate, so a token stored later is not seen until the fragment is created
     * again.
     */
    private String token = "";
    /**
     * Sent with every request here as the Authorization header: "Bearer " followed by the token.
     * An empty token gives "Bearer " alone.
     */
    private Map<String, String> header;
    private PopupMenu popup;
    /**
     * Target of the next picked image: 1 logo, 2 background, 3 menu. It stays 0 until a pick
     * button is pressed, and images arriving then are dropped.
     */
    private int pick_type = 0;
    /**
     * Null means no image of that kind, and the form then has no part for it.
     */
    private File imageFile_logo = null;
    private File imageFile_back = null;
    /**
     * The two lists are kept in step: each menu image adds its file here for upload and its path
     * to menuImages, which MenuImageAdapter shows.
     */
    private ArrayList<File> menuFiles = new ArrayList<>();
    private ArrayList<String> menuImages = new ArrayList<>();
    private MenuImageAdapter menuImageAdapter;
    private ArrayList<MutilSelecType> listCuisineType = new ArrayList<>();
    private ArrayList<MutilSelecType> listRestroTypes = new ArrayList<>();
    /**
     * Null until the matching list has loaded.
     */
    private CuisineTypeAdapter cuisineTypeAdapter;
    private RestroTypeAdapter restroTypeAdapter;
    /**
     * Empty until a location result returns; sent as they are, even when empty.
     */
    private String latitude = "";
    private String longitude = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a HomeActivity, whose toolbar and fragment switching are used below.
        homeActivity = (HomeActivity) getActivity();
        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(this);
        // Injection must come first because sharedPref is an injected field.
        token = sharedPref.getStringData("token", "");
        header = Collections.singletonMap("Authorization", "Bearer " + token);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_restro, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.add_restaurant));
        homeActivity.log_out.setVisibility(View.GONE);

        // The adapter holds the same menuImages list that setPickedImage appends to, so notifying
        // it is enough to show a new picture.
        menuImageAdapter = new MenuImageAdapter(getActivity(), menuImages);
        recyle_view.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyle_view.setAdapter(menuImageAdapter);

        spn_county_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the chosen country into the label; this also fires for the spinner's
                // initial selection.
                tvSelectCountry.setText(adapterView.getItemAtPosition(i).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Replies come back through callBackResultsType under the tags "cuisine" and
        // "restro_type".
        retrofitApiCallModule.callApi(getActivity(), false, retrofitApiInterface.get_cuisiness(header), "cuisine", this);
        retrofitApiCallModule.callApi(getActivity(), false, retrofitApiInterface.get_restro_type(header), "restro_type", this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.txt_timimg, R.id.txt_pick_map, R.id.btn_upload, R.id.tvSelectCountry, R.id.tvCuisineType,
            R.id.tvRestroType, R.id.btn_submit, R.id.pick_logo, R.id.pick_back})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.txt_timimg:
                pickTimings();
                break;
            case R.id.txt_pick_map:
                // Request code 300 marks a location result in onActivityResult.
                startActivityForResult(new Intent(getActivity(), PickLocation.class), 300);
                break;
            case R.id.btn_upload:
                // pick_type is set before the popup opens and is read only when the image comes
                // back.
                pick_type = 3;
                selectImage(view);
                break;
            case R.id.tvSelectCountry:
                spn_county_type.performClick();
                break;
            case R.id.tvCuisineType:
                // Before its list arrives the adapter is null, and the dialog shows no rows.
                showTypes(cuisineTypeAdapter);
                break;
            case R.id.tvRestroType:
                showTypes(restroTypeAdapter);
                break;
            case R.id.btn_submit:
                callApiAddRestro();
                break;
            case R.id.pick_logo:
                pick_type = 1;
                selectImage(view);
                break;
            case R.id.pick_back:
                pick_type = 2;
                selectImage(view);
                break;
        }
    }

    /**
     * Builds a new RecyclerView for each dialog, but the adapter and its list outlive the dialog,
     * so the same items are shown on each opening.
     */
    private void showTypes(RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        new AlertDialog.Builder(getActivity()).setView(recyclerView).setPositiveButton(android.R.string.ok, null).show();
    }

    /*opening time, then closing time*/
    private void pickTimings() {
        // The closing-time dialog opens only after an opening time is set. Both dialogs are
        // 24-hour and start at 10:00 and 22:00. Picking 9:05 then 21:30 gives "09:05 - 21:30", and
        // cancelling either dialog leaves the previous text.
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                // Declared final so the inner listener can read it; Locale.US keeps the digits
                // ASCII.
                final String opening = String.format(Locale.US, "%02d:%02d", hour, minute);
                new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        txt_timimg.setText(opening + " - " + String.format(Locale.US, "%02d:%02d", hour, minute));
                    }
                }, 22, 0, true).show();
            }
        }, 10, 0, true).show();
    }

    public void selectImage(View view) {
        // Kept in a field so the cancel item can dismiss it.
        popup = new PopupMenu(getActivity(), view);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.pic_selection);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.camera:
                // With no output location given, the camera app returns only a small bitmap in the
                // "data" extra, which onActivityResult saves to a file.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 500);
                return true;
            case R.id.gallery:
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                return true;
            case R.id.cancel:
                popup.dismiss();
                return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or location screen changes nothing, so earlier choices stay.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            if (requestCode == 300) {
                // Reads whatever the preferences hold under these keys, or empty strings if
                // absent. Both values are appended after the maps query, so 12.5 and 77.25 give
                // link text ending in q=12.5,77.25.
                latitude = sharedPref.getStringData("latitude", "");
                longitude = sharedPref.getStringData("longitude", "");
                tx_url.setText("https://maps.google.com/?q=" + latitude + "," + longitude);
            } else if (requestCode == 1) {
                Uri uri = data.getData();
                // Looks up the picked image's file path through the DATA column, and
                // try-with-resources closes the cursor. A missing cursor, row or path ends in the
                // catch below.
                try (Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                    cursor.moveToFirst();
                    setPickedImage(new File(cursor.getString(0)), uri);
                }
            } else if (requestCode == 500) {
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                // The thumbnail is written to the cache directory as a JPEG at quality 100, named
                // by the current time in milliseconds.
                File file = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                setPickedImage(file, Uri.fromFile(file));
            }
        } catch (Exception e) {
            Utility.showLog(this, "exception... " + e.getMessage());
            Utility.showToast(getActivity(), "Image could not be read");
        }
    }

    /**
     * A new logo or background replaces the earlier one, while menu images accumulate and are not
     * removed here.
     */
    private void setPickedImage(File file, Uri uri) {
        if (pick_type == 1) {
            imageFile_logo = file;
            img_logo.setImageURI(uri);
        } else if (pick_type == 2) {
            imageFile_back = file;
            img_back.setImageURI(uri);
        } else if (pick_type == 3) {
            menuFiles.add(file);
            menuImages.add(file.getPath());
            menuImageAdapter.notifyDataSetChanged();
        }
    }

    private void callApiAddRestro() {
        // Only the name is required; every other field is sent as its current text, even when
        // empty.
        if (et_retro_name.getText().toString().trim().isEmpty()) {
            Utility.showToast(getActivity(), getString(R.string.enter_restaurant_name));
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("restaurant_name", et_retro_name.getText().toString().trim());
        // Cuisines and restaurant types go as the label text, which callBackValue fills with the
        // checked names joined by commas.
        builder.addFormDataPart("cuisines", tvCuisineType.getText().toString());
        builder.addFormDataPart("restaurant_type", tvRestroType.getText().toString());
        builder.addFormDataPart("country", spn_county_type.getSelectedItem().toString());
        builder.addFormDataPart("price_range", spnPriceRange.getSelectedItem().toString());
        builder.addFormDataPart("timings", txt_timimg.getText().toString());
        builder.addFormDataPart("address", et_address.getText().toString());
        builder.addFormDataPart("latitude", latitude);
        builder.addFormDataPart("longitude", longitude);
        builder.addFormDataPart("map_url", tx_url.getText().toString());
        // Images are optional; addImagePart leaves out a part whose file is null.
        addImagePart(builder, "restaurant_image", imageFile_logo);
        addImagePart(builder, "bg_image", imageFile_back);
        // Menu images are not in this form; they follow in a separate request once the restaurant
        // id is known.
        retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.add_restro(header, builder.build()), "add", this);
    }

    private void addImagePart(MultipartBody.Builder builder, String name, File file) {
        if (file != null) {
            // The part carries the file's own name and its bytes under the media type
            // multipart/form-data.
            builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
    }

    private void callApiAddMenuImages(int restaurantId) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The id comes from the "add" reply, tying the pictures to the new restaurant.
        builder.addFormDataPart("restaurant_id", String.valueOf(restaurantId));
        for (File file : menuFiles) {
            // Every file uses the same name "menu_image[]", one part per file, in the order they
            // were picked.
            addImagePart(builder, "menu_image[]", file);
        }
        retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.addMenuImages(header, builder.build()), "menu", this);
    }

    /**
     * Copies only id and name into new selection items; the checked state is whatever
     * MutilSelecType starts with.
     */
    private ArrayList<MutilSelecType> toTypes(List<ResultArray> resultArrays) {
        ArrayList<MutilSelecType> types = new ArrayList<>();
        for (ResultArray resultArray : resultArrays) {
            MutilSelecType type = new MutilSelecType();
            type.setId(resultArray.getId());
            type.setName(resultArray.getName());
            types.add(type);
        }
        return types;
    }

    private String checkedNames(List<MutilSelecType> types) {
        StringBuilder names = new StringBuilder();
        for (MutilSelecType type : types) {
            if (type.isChecked()) {
                // A comma goes before every name but the first. Checked "Thai" and "Sushi" give
                // "Thai,Sushi", and nothing checked gives an empty string.
                names.append(names.length() > 0 ? "," : "").append(type.getName());
            }
        }
        return names.toString();
    }

    @Override
    public void callBackValue(String flag) {
        // The flag is ignored; both labels are rebuilt from the full lists on every call.
        tvCuisineType.setText(checkedNames(listCuisineType));
        tvRestroType.setText(checkedNames(listRestroTypes));
    }

    @Override
    public void callBackResultsType(ParentPojo parentPojo, String type) {
        // List replies replace the list and its adapter without checking the status. The adapter
        // is given the same list that checkedNames later reads.
        if (type.equalsIgnoreCase("cuisine")) {
            listCuisineType = toTypes(parentPojo.getResultArrayList());
            cuisineTypeAdapter = new CuisineTypeAdapter(getActivity(), listCuisineType, this);
        } else if (type.equalsIgnoreCase("restro_type")) {
            listRestroTypes = toTypes(parentPojo.getResultArrayList());
            restroTypeAdapter = new RestroTypeAdapter(getActivity(), listRestroTypes, this);
        } else {
            // The remaining tags are "add" and "menu". Both show the server message, and a status
            // other than 200 stops the flow here.
            Utility.showToast(getActivity(), parentPojo.getMessage());
            if (parentPojo.getStatus() == 200) {
                // After "add" with menu pictures, the new restaurant's id starts the upload. After
                // "add" without pictures, or after "menu", the list screen opens. Example: picking
                // two menu pictures gives add, then menu, then the list.
                if (type.equalsIgnoreCase("add") && menuFiles.size() > 0) {
                    callApiAddMenuImages(parentPojo.getResults().getId());
                } else {
                    homeActivity.changeFragment(new RestaurantListFragment(), null);
                }
            }
        }
    }
}
