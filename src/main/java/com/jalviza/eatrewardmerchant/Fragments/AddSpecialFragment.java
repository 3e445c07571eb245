/*
 * Lets a merchant create a special promotion: it loads the merchant's profile to fill a restaurant
 * spinner, collects a campaign name, an expiry date, promotion text and optional logo and
 * background images, then posts them all as one multipart form. Injection in onCreate must run
 * before the token and device id are read, and view binding in onCreateView must come before any
 * use of the bound widgets. The pick buttons set pick_type and open a camera-or-gallery menu, and
 * onActivityResult turns the returned image into a File kept for upload. The date pickers fill
 * both the visible field and api_expiry_date, and callBackResultsType routes each server reply by
 * its tag: "1" for the submit, anything else for the profile.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.Restaurants;
import com.jalviza.eatrewardmerchant.Pojo.Results;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.Utility;
import com.jalviza.eatrewardmerchant.adapter.EditFragRetroListAdapter;
import com.layernet.thaidatetimepicker.date.DatePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.chrono.BuddhistChronology;

/**
 * Acts as its own API callback, popup-menu listener and Thai date listener, so server replies,
 * menu choices and Thai date picks all arrive as methods of this class.
 */
public class AddSpecialFragment extends Fragment implements MyInterface, PopupMenu.OnMenuItemClickListener, DatePickerDialog.OnDateSetListener {
    /**
     * Released in onDestroyView, after which every bound view field is null.
     */
    private Unbinder unbinder;
    @BindView(R.id.spinrRestroList)
    Spinner spinrRestroList;

    @Inject
    SharedPrefModule sharedPref;
    private HomeActivity homeActivity;
    private String token = "";
    private String deviceId = "";

    @BindView(R.id.pick_back)
    ImageView pickBack;
    @BindView(R.id.pick_logo)
    ImageView pickLogo;


    @Inject
    RetrofitApiInterface retrofitApiInterface;
    @Inject
    RetrofitApiCallModule retrofitApiCallModule;

    private PopupMenu popup;

    /**
     * Which image the next pick fills: 0 before any pick, 1 for the logo, 2 for the background. It
     * is set on each pick button click, before the menu opens, so onActivityResult knows where the
     * result belongs.
     */
    private int pick_type = 0;

    /**
     * Files chosen for upload; they stay null until an image is picked, and a null file is simply
     * left out of the request.
     */
    private File imageFile_logo = null;
    private File imageFile_back = null;

    /**
     * Expiry date as sent to the server, zero-padded as year-MM-dd using the year the picker
     * reports; it stays empty if no date was picked and is then posted as an empty field.
     */
    private String api_expiry_date = "";


    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.etCampaignName)
    EditText etCampaignName;
    @BindView(R.id.etExpiry)
    EditText etExpiry;
    @BindView(R.id.etSpecials)
    EditText etSpecials;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_logo)
    CircleImageView imgLogo;

    /**
     * Today's date, captured only to seed the platform date picker.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Id of the chosen restaurant, as text; it stays empty until a real restaurant (not the
     * placeholder) is selected, and it is posted as it stands.
     */
    private String restaurantId = "";
    @Inject
    Gson gson;
    /**
     * Spinner backing list, rebuilt on each profile reply with the placeholder entry appended
     * after the real restaurants.
     */
    private ArrayList<Restaurants> list = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host to be a HomeActivity; any other host makes this cast throw
        // ClassCastException.
        homeActivity = (HomeActivity) getActivity();
        ((MyApplication) getActivity().getApplication()).getRetrofitComponent().inject(this);
        token = sharedPref.getStringData("token", "");
        deviceId = sharedPref.getStringData("device_id", "");
        // Logs only whether a token exists, never the token itself.
        Utility.showLog(this, "bearer token present... " + (token != null && !token.isEmpty()));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_special, container, false);
        unbinder = ButterKnife.bind(this, view);
        homeActivity.showToolbar();
        homeActivity.tvToolbarTitle.setText(getString(R.string.add_special));
        homeActivity.log_out.setVisibility(View.GONE);
        // Requests the profile with the tag ""; the reply reaches the else branch of
        // callBackResultsType, which fills the restaurant spinner.
        retrofitApiCallModule.callApi(getActivity(), false,
                retrofitApiInterface.getProfile("Bearer " + token, "android", deviceId), "", this);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so none of them outlive the destroyed view hierarchy.
        unbinder.unbind();
    }


    /**
     * Anchors the camera/gallery/cancel menu to the tapped view; the user's choice comes back
     * through onMenuItemClick.
     */
    public void selectImage(View view) {
        popup = new PopupMenu(getActivity(), view);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.pic_selection);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returns true only for the three known items; the request codes 500 and 1 decide which
        // branch of onActivityResult handles the image.
        switch (item.getItemId()) {
            case R.id.camera:
                Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(camera_intent, 500);
                Log.e("camera", "1");
                return true;

            case R.id.gallery:
                Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(galleryIntent, 1);
                return true;

            case R.id.cancel:
                popup.dismiss();
                return true;

            default:
        }
        return false;
    }

    @OnClick({R.id.pick_logo, R.id.pick_back, R.id.etExpiry, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pick_logo:
                pick_type = 1;
                selectImage(view);
                break;
            case R.id.pick_back:
                pick_type = 2;
                selectImage(view);
                break;
            case R.id.etExpiry:
                // A "th" language setting opens the Buddhist-calendar picker; any other value,
                // including an empty one, opens the platform picker.
                if (sharedPref.getStringData("language","").equalsIgnoreCase("th")) {
                    pickThaiDate();
                }else {
                    pickTime();
                }
                break;
            case R.id.btn_submit:
                callApiGetSpecials();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current file and preview untouched.
        if (resultCode == Activity.RESULT_OK) {
            // 1 = gallery pick, 500 = camera capture
            if (requestCode == 1) {
                try {
                    // A null intent or uri throws here and is caught below, so a failed pick is
                    // only logged.
                    Uri selectedImageUri2 = data.getData();

                    Utility.showLog(this, "uri.... " + selectedImageUri2.toString());

                    if (pick_type == 1) {
                        // Resolves the content uri to a file path through the media DATA column; a
                        // null path makes new File throw, which the catch logs, and the previous
                        // file is kept.
                        String realPath1 = getRealPathFromURI(getActivity(), selectedImageUri2);

                        Utility.showLog(this, "realPath.... " + realPath1);
                        imageFile_logo = new File(realPath1);

                        imgLogo.setImageURI(selectedImageUri2);
                    } else if (pick_type == 2) {
                        String realPath = getRealPathFromURI(getActivity(), selectedImageUri2);
                        Utility.showLog(this, "realPath.... " + realPath);
                        imageFile_back = new File(realPath);
                        imgBack.setImageURI(selectedImageUri2);
                    }
                } catch (Exception e) {
                    Utility.showLog(this, "exception... " + e.getMessage());
                }

            } else if (requestCode == 500) {
                try {
                    // The camera returns only a small bitmap in the "data" extra, so it is saved
                    // to the MediaStore to get a content uri and then a file path for upload.
                    Bitmap photo = (Bitmap) data.getExtras()
                            .get("data");
                    Uri tempUri = getImageUri(getActivity(), photo);

                    // Uses the public overload, which lets cursor errors propagate to the catch
                    // below.
                    String realPath3 = getRealPathFromURI(tempUri);
                    if (pick_type == 1) {
                        imageFile_logo = new File(realPath3);
                        imgLogo.setImageURI(tempUri);
                    } else if (pick_type == 2) {
                        imageFile_back = new File(realPath3);
                        imgBack.setImageURI(tempUri);
                    }
                } catch (Exception e) {
                    Utility.showLog(this, "exception... " + e.getMessage());
                }
            }
        }
    }

    /**
     * Queries all columns and reads DATA from the first row; a null cursor or an empty result
     * throws to the caller instead of returning null.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }


    /**
     * Inserts the bitmap into the device image store under the title "Title" and returns the uri
     * the store assigns to it.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Projects only the DATA column, returns null on any failure, and always closes the cursor in
     * the finally block.
     */
    private String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } catch (Exception e) {

            Utility.showLog(this, "real path uri exception... " + e.getMessage());
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void pickTime() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);


        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(getActivity(),
                new android.app.DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so monthOfYear < 9 means a shown month of 1
                        // to 9, which gets a leading zero; e.g. monthOfYear 2 with day 5 gives
                        // "-03-05", and monthOfYear 10 with day 12 gives "-11-12".
                        if (monthOfYear < 9 && dayOfMonth < 10) {
                            etExpiry.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            api_expiry_date = (year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                        } else if (monthOfYear < 9) {
                            etExpiry.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                            api_expiry_date = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
                        } else if (dayOfMonth < 10) {
                            etExpiry.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                            api_expiry_date = (year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                        } else {
                            etExpiry.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            api_expiry_date = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                        Log.e(AddSpecialFragment.class.getSimpleName(), "onDateSet: " + api_expiry_date);

                    }
                }, mYear, mMonth, mDay);

        // Makes today the earliest day the user can select.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());

        datePickerDialog.show();
    }

    private void pickThaiDate() {
        Calendar c = Calendar.getInstance();
        // Opens at today's date with this fragment as the listener, so the pick arrives in
        // onDateSet below.
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this,c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setMinDate(c);
        // Shown through the activity's framework FragmentManager, which requires the host to be an
        // AppCompatActivity.
        datePickerDialog.show(((AppCompatActivity) getActivity()).getFragmentManager(),"Datepickerdialog");
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Same padding as the platform picker, tested on the one-based month; e.g. monthOfYear 10
        // with day 7 gives "-11-07".
        if ((monthOfYear + 1) < 10 && dayOfMonth < 10) {
            api_expiry_date = (year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
        } else if ((monthOfYear + 1) < 10) {
            api_expiry_date = year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth;
        } else if (dayOfMonth < 10) {
            api_expiry_date = (year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
        } else {
            api_expiry_date = (year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
        }

        // The field shows the Buddhist-calendar year, 543 above the picked year, with no zero
        // padding, while the server still gets api_expiry_date; e.g. monthOfYear 2 with day 4
        // shows as "-3-4".
        DateTime thai = new DateTime(year, monthOfYear +1, dayOfMonth, 12, 0, 0, 0);
        thai = thai.withChronology(BuddhistChronology.getInstance());
        etExpiry.setText(thai.getYear() + "-" + thai.getMonthOfYear() + "-" + thai.getDayOfMonth());
    }

    private void callApiGetSpecials() {
        // Sends the text fields as form parts even when they are empty, and adds up to two image
        // parts.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The token goes both into a form field here and into the Authorization header that
        // getHeader builds.
        builder.addFormDataPart("Authorization", ("Bearer " + token));
        builder.addFormDataPart("campaign_name", etCampaignName.getText().toString());
        builder.addFormDataPart("expiry_date", api_expiry_date);
        builder.addFormDataPart("special_promotion", etSpecials.getText().toString());

        builder.addFormDataPart("restaurant_id", restaurantId);

        // Each image part carries the file's own name and is attached only when a file was picked.
        if (imageFile_logo != null) {
            builder.addFormDataPart("restaurant_image",
                    imageFile_logo.getName(), RequestBody.create(MediaType.parse(
                            "multipart/form-data"), imageFile_logo));
        }
        if (imageFile_back != null) {
            builder.addFormDataPart("bg_image",
                    imageFile_back.getName(), RequestBody.create(MediaType.parse(
                            "multipart/form-data"), imageFile_back));
        }


        MultipartBody requestBody = builder.build();
        // The tag "1" sends this reply to the submit branch of callBackResultsType.
        retrofitApiCallModule.callApi(getActivity(), true, retrofitApiInterface.addSpecials(getHeader(), requestBody), "1", this);
    }

    /**
     * Returns the compressed copy, or null when the input is null or compression throws.
     */
    private File compressImage(File imageFile) {
        if (imageFile != null) {
            try {
                imageFile = new Compressor(getActivity()).compressToFile(imageFile);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return imageFile;
        }
        return null;
    }

    /**
     * Builds a one-entry header map holding the bearer token.
     */
    public Map getHeader() {
        Map header = new HashMap();
        header.put("Authorization", "Bearer " + token);
        return header;
    }

    @Override
    public void callBackResultsType(ParentPojo parentPojo, String from) {
        // The server's message is shown for a submit reply whatever its status.
        if (from.equalsIgnoreCase("1")) {
            Utility.showToast(getActivity(), parentPojo.getMessage());
            // On status 200, drops the logo file and replaces this screen with SpecialsFragment,
            // adding the change to the back stack so Back returns here.
            if (parentPojo.getStatus() == 200) {
                imageFile_logo = null;

                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                SpecialsFragment fragment = new SpecialsFragment();
                fragmentTransaction.replace(R.id.content_frame, fragment);
                fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
                fragmentTransaction.commit();
            }
        } else {
            // Profile reply: the spinner is filled and shown only when at least one restaurant
            // comes back.
            if (parentPojo.getResults().getRestaurants().size() > 0) {
                setSpinner(parentPojo.getResults());
                spinrRestroList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setSpinner(Results results) {
        // Placeholder with id -1, recognised later by its name text.
        Restaurants restaurants = new Restaurants(-1, "Please select restaurant");
        if (results != null){
            // Clears the list first, so repeated profile replies do not duplicate entries.
            list.clear();
            list.addAll(results.getRestaurants());
            list.add(restaurants);
        }

        if (results != null) {
            EditFragRetroListAdapter arrayAdapter = new EditFragRetroListAdapter(getActivity(), list, results.getDefault_restaurant());
            spinrRestroList.setAdapter(arrayAdapter);
            // Starts at the adapter count, then moves to the default restaurant when its id
            // matches an entry.
            spinrRestroList.setSelection(arrayAdapter.getCount());

            // Compares ids, and the first match wins.
            for (Restaurants restaurant : list) {
                if (results.getDefault_restaurant_details().getId() == restaurant.getId()) {
                    spinrRestroList.setSelection(list.indexOf(restaurant));
                    break;
                }
            }
        }

        spinrRestroList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Choosing the placeholder keeps the previous restaurantId; any error is
                    // logged and otherwise ignored.
                    if (!list.get(i).getRestaurant_name().equalsIgnoreCase("Please select restaurant")){
                        restaurantId = String.valueOf(list.get(i).getId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utility.showLog(AddSpecialFragment.this, "exception spinner... " + e.getMessage());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
