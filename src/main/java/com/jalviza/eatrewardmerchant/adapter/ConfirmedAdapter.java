/*
 * Shows a merchant's confirmed bookings as RecyclerView rows and routes each row's action buttons
 * to other screens. onBindViewHolder fills a row from the ResultArray at its position.
 * setVisibility then picks which action views show, based on the booking's order status. Click
 * listeners re-read the row's ResultArray from the list, pack its fields into a Bundle and hand a
 * new fragment to HomeActivity.changeFragment, or ask ConfirmedFragment to cancel the booking. The
 * adapter-wide string fields are overwritten by every bind and click, so they hold only the values
 * of the last row handled.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Fragments.BillFragment;
import com.jalviza.eatrewardmerchant.Fragments.ConfirmedFragment;
import com.jalviza.eatrewardmerchant.Fragments.GenerateBillFragment;
import com.jalviza.eatrewardmerchant.Fragments.OrderCompleteDetailsFragment;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.Restaurant;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.Pojo.User;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.Utility;

import java.util.List;

public class ConfirmedAdapter extends RecyclerView.Adapter<ConfirmedAdapter.MyViewHolder> {
    private Context context;
    private ResultArray resultArray;
    /**
     * Scratch values shared by all rows; each bind or click rewrites the ones it needs before
     * using them, so nothing should rely on them between calls.
     */
    private String bookingId, memberName, dateTime, noOfPeople, tableNumber, restaurantId, amount, reward, totalAmount,
            payableAmount, discount, discountRate, numOfPeople, deviceId, specialUrl;
    /**
     * Difference between amount and payable amount, kept from the last bound row where the payable
     * amount was nonzero and below the amount.
     */
    private double diffAmt;
    String token;
    SharedPrefModule sharedPref;
    List<ResultArray> resultArrayList;
    MyViewHolder holder;
    ConfirmedFragment confirmedFragment;


    public static final String TAG=ConfirmedAdapter.class.getSimpleName();

    /**
     * The caller's list is kept by reference, so later changes to it show up in getItemCount and
     * binding. confirmedFragment.sharedPref is read once here, so it must already be set when the
     * adapter is built.
     */
    public ConfirmedAdapter(Context context, List<ResultArray> results, String specialUrl, ConfirmedFragment confirmedFragment) {
        this.context = context;
        this.resultArrayList = results;
        this.specialUrl = specialUrl;
        this.sharedPref = confirmedFragment.sharedPref;
        this.confirmedFragment = confirmedFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, attaches the row to
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.row_confirmed, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // With an empty list nothing is bound; getItemCount returns 0 then, so this branch is not
        // reached with a bad position in normal use.
        if (resultArrayList.size() > 0) {
            // setVisibility reads the resultArray field, not a parameter, so it must be assigned
            // before setVisibility is called below.
            resultArray = resultArrayList.get(position);
            User user = resultArray.getUser();
            Restaurant restaurant = resultArray.getRestaurant();
            String restroName = restaurant.getRestaurantName();
            String time = resultArray.getBookingTime();
            String date;
            // A saved language of "th", in any letter case, shows the date through
            // Utility.convertDateToThaiDate; any other value shows the booking date as stored.
            if (sharedPref.getStringData("language","").equalsIgnoreCase("th")) {
                date =Utility.convertDateToThaiDate(resultArray.getBookingDate());
            } else {
                date =resultArray.getBookingDate();

            }
            noOfPeople = resultArray.getNoOfPeoples();
            bookingId = String.valueOf(resultArray.getId());
            memberName = user.getName();
            dateTime = resultArray.getBookingTime();
            tableNumber = resultArray.getTableNumber();

            amount = resultArray.getAmount();
            reward = resultArray.getReward();
            totalAmount = resultArray.getTotal_amount();
            payableAmount = resultArray.getPayable_amount();

            Log.e(TAG, "myViewwwwwwwwwwww: "+amount );
            try {
                double totalAmt = 0.0;
                double payableAmt = 0.0;

                // Both strings must parse as doubles; a non-numeric value jumps to the catch
                // block, leaving diffAmt and discount as they were. Example: amount "200" and
                // payable "150" give diffAmt 50 and discount "25.0". A payable of 0, or one not
                // below the amount, skips the update, which also keeps the division away from a
                // zero total.
                if (amount != null && payableAmount != null) {
                    double aDouble = Double.parseDouble(amount);
                    totalAmt = aDouble;
                    double v = Double.parseDouble(payableAmount);
                    payableAmt = v;

                    if (totalAmt > payableAmt && payableAmt != 0) {
                        diffAmt = (totalAmt - payableAmt);
                        discount = String.valueOf((diffAmt /totalAmt)*100);
                    }

                    Utility.showLog(ConfirmedAdapter.this, "totalAmt===... " + totalAmt);
                    Utility.showLog(ConfirmedAdapter.this, "payableAmt===... " + payableAmt);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            Utility.showLog(ConfirmedAdapter.this, "diffAmt===... " + diffAmt);
            Utility.showLog(ConfirmedAdapter.this, "discount===... " + discount);

            restaurantId = String.valueOf(resultArray.getRestaurant().getId());
            Utility.showLog(ConfirmedAdapter.this, "booking id... " + bookingId);
            Utility.showLog(ConfirmedAdapter.this, "memberName... " + memberName);
            Utility.showLog(ConfirmedAdapter.this, "dateTime... " + dateTime);
            Utility.showLog(ConfirmedAdapter.this, "noOfPeople... " + noOfPeople);
            Utility.showLog(ConfirmedAdapter.this, "tableNumber... " + tableNumber);
            Utility.showLog(ConfirmedAdapter.this, "restId... " + restaurantId);
            Utility.showLog(ConfirmedAdapter.this, "amount... " + amount);

            // tvName shows the booking id rather than the member name.
            holder.tvName.setText(bookingId);
            holder.tvDate.setText(date);
            holder.tvTime.setText(time);
            holder.tvNumber.setText(noOfPeople);
            Utility.showLog(ConfirmedAdapter.this, "order status 0.... " + resultArray.getOrderStatus());
            // Shows or hides the action views for this row; the listeners below are attached
            // whether or not their view is visible.
            setVisibility(resultArray.getOrderStatus(), holder);

           // This listner is for order status 4 & 5
            holder.tvBill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Text equal to the confirmed_pay string, set by setVisibility for statuses 3,
                    // 4 and 5, opens the bill screen through transferData type "1". Any other text
                    // runs tvOrder's listener as if tvOrder had been tapped.
                    if(holder.tvBill.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.confirmed_pay))) {
                        resultArray = resultArrayList.get(position);
                        transferData(resultArray, "1");
                    } else {
                       //Open Generate bill UI
                        holder.tvOrder.callOnClick();

                    }

                }
            });

         // This listner is for order status 6
            holder.tvOrderComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "2" makes transferData open the order-complete details screen for this
                    // row.
                    resultArray = resultArrayList.get(position);
                    transferData(resultArray, "2");
                }
            });

          // This listner is for order status 2 & 3
            holder.tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-reads the row at the captured position instead of trusting the shared
                    // fields, which binds of other rows may have changed since this listener was
                    // attached.
                    ResultArray resultArray1 = resultArrayList.get(position);
                    resultArray = resultArray1;
                    User user = resultArray1.getUser();
                    Restaurant restaurant = resultArray1.getRestaurant();
                    String restroName = restaurant.getRestaurantName();
                    String time = resultArray1.getBookingTime();
                    noOfPeople = resultArray1.getNoOfPeoples();
                    bookingId = String.valueOf(resultArray1.getId());
                    memberName = user.getName();
                    // dateTime here holds the booking date, converted to the Thai form when the
                    // saved language is th, and is sent under the dateTime key.
                    if (sharedPref.getStringData("language","").equalsIgnoreCase("th")) {
                        dateTime =Utility.convertDateToThaiDate(resultArray1.getBookingDate());
                    } else {
                        dateTime =resultArray1.getBookingDate();

                    }
                    tableNumber = resultArray1.getTableNumber();

                    amount = resultArray1.getAmount();
                    reward = resultArray1.getReward();
                    totalAmount = resultArray1.getTotal_amount();
                    payableAmount = resultArray1.getPayable_amount();
                    discount = resultArray1.getDiscount();
                    restaurantId = String.valueOf(resultArray1.getRestaurant().getId());
                    // Refreshes the table number on this row before leaving the list.
                    holder.tvTable.setText(resultArray.getTableNumber());

                    Bundle b = new Bundle();
                    b.putString("booking_id", bookingId);
                    b.putString("memberName", memberName);
                    b.putString("dateTime", dateTime);
                    b.putString("noOfPeople", noOfPeople);
                    b.putString("tableNumber", tableNumber);
                    b.putString("restaurant_id", restaurantId);

                    GenerateBillFragment fragment = new GenerateBillFragment();
                    // The same Bundle is set as the fragment's arguments and passed to
                    // changeFragment. context must be a HomeActivity, or the cast throws
                    // ClassCastException.
                    fragment.setArguments(b);
                    ((HomeActivity) context).changeFragment(fragment, b);
                }
            });

       // This listner is to Cancelled the Booking
            holder.tvOrderCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getString(R.string.error_delete_booking));
                    // Not cancelable, so only the Yes or No button closes the dialog.
                    builder.setCancelable(false);
                    builder.setPositiveButton(context.getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // Hands the booking id as a string, plus the row position, to
                                    // ConfirmedFragment.onBookingCancel; the position is the one
                                    // captured when this row was bound.
                                    confirmedFragment.onBookingCancel(
                                            String.valueOf(resultArrayList.get(position).getId()),position);
                                }
                            });

                    builder.setNegativeButton(context.getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                }
            });
        }
    }


    //This function to transfer data to Bill and Order Complete UI screen
    private void transferData(ResultArray resultArray, String typeOfOne) {
        // typeOfOne selects the target screen: "1" opens BillFragment, "2" opens
        // OrderCompleteDetailsFragment, and any other value builds the Bundle but opens nothing.
        User user = resultArray.getUser();
        Restaurant restaurant = resultArray.getRestaurant();
        String restroName = restaurant.getRestaurantName();
        String bgImage = restaurant.getBgImage();
        String restroImage = restaurant.getRestaurantImage();

        String time = resultArray.getBookingTime();
        String date;
        if (sharedPref.getStringData("language","").equalsIgnoreCase("th")) {
            date =Utility.convertDateToThaiDate(resultArray.getBookingDate());
        } else {
            date =resultArray.getBookingDate();
        }        noOfPeople = resultArray.getNoOfPeoples();
        bookingId = String.valueOf(resultArray.getId());
        memberName = user.getName();
        dateTime = resultArray.getBookingTime();
        tableNumber = resultArray.getTableNumber();

        amount = resultArray.getAmount();
        reward = resultArray.getReward();
        totalAmount = resultArray.getTotal_amount();
        payableAmount = resultArray.getPayable_amount();
        discount = resultArray.getDiscount();
        numOfPeople = resultArray.getNoOfPeoples();
        restaurantId = String.valueOf(resultArray.getRestaurant().getId());

        final Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingId);
        bundle.putString("memberName", memberName);
        // The dateTime key takes the display date, possibly Thai-converted, not the booking time
        // held in the dateTime field.
        bundle.putString("dateTime", date);
        bundle.putString("noOfPeople", noOfPeople);
        bundle.putString("tableNumber", tableNumber);
        bundle.putString("restaurant_id", restaurantId);
        bundle.putString("amount", amount);

        // reward must be a whole-number string, because Integer.valueOf throws
        // NumberFormatException on null or a value such as "12.5". A zero written as "00" is
        // normalized to "0"; any other value is passed unchanged.
        if ((Integer.valueOf(reward) == 0)) {
            reward = "0";
            bundle.putString("reward", reward);
        } else {
            bundle.putString("reward", reward);
        }

        // The same whole-number rule applies to discount. Here discount comes from getDiscount,
        // replacing any percentage computed during binding, so "25.0" from a server value would
        // throw.
        if (Integer.valueOf(discount) == 0) {
            discount = "0";
            bundle.putString("discount", discount);
        } else {
            bundle.putString("discount", discount);
        }
        // The total_amount key takes the amount value.
        bundle.putString("total_amount", amount);
        bundle.putString("payable_amount", payableAmount);

        bundle.putString("restroName", restroName);
        bundle.putString("bg_image", bgImage);
        bundle.putString("booking_time", time);
        bundle.putString("booking_date", date);
        bundle.putString("specialUrl", specialUrl);
        bundle.putString("restroImage", restroImage);
        // Replaces the noOfPeople entry put earlier with the same source value.
        bundle.putString("noOfPeople", numOfPeople);


        if(typeOfOne.equals("1")) {
            BillFragment fragment = new BillFragment();
            fragment.setArguments(bundle);
            ((HomeActivity) context).changeFragment(fragment, bundle);

        } else if(typeOfOne.equals("2")) {
            OrderCompleteDetailsFragment fragment = new OrderCompleteDetailsFragment();
            fragment.setArguments(bundle);
            ((HomeActivity) context).changeFragment(fragment, bundle);
        }
    }


    //This function to change button visibility Based on Order status
    private void setVisibility(int orderSataus, MyViewHolder holder) {

        // Status 1 shows check-in and cancel and hides the bill, order and complete views; the
        // table number is refreshed in every handled status.
        if (orderSataus == 1) {
            holder.tvTable.setText(resultArray.getTableNumber());
            holder.tvCheckIn.setVisibility(View.VISIBLE);
            holder.tvBill.setVisibility(View.GONE);
            holder.tvOrder.setVisibility(View.GONE);
            holder.tvOrderComplete.setVisibility(View.GONE);
            holder.tvOrderCancle.setVisibility(View.VISIBLE);

        }


        else if(orderSataus==2){
            // Status 2 shows only tvOrder, labelled waiting_request_bill; tapping it opens the
            // generate-bill screen.
            holder.tvCheckIn.setVisibility(View.GONE);
            holder.tvBill.setVisibility(View.GONE);
            holder.tvOrder.setVisibility(View.VISIBLE);
            holder.tvOrder.setText(context.getString(R.string.waiting_request_bill));
            holder.tvOrderComplete.setVisibility(View.GONE);
            holder.tvOrderCancle.setVisibility(View.GONE);
            holder.tvTable.setText(resultArray.getTableNumber());

        }


        else if (orderSataus == 3) {
            Utility.showLog(ConfirmedAdapter.this, "order status.... " + resultArray.getOrderStatus());
            holder.tvCheckIn.setVisibility(View.GONE);
            // Status 3 gives tvBill the pay text but keeps it hidden; tvOrder shows the
            // requested_billl text and opens the generate-bill screen when tapped.
            holder.tvBill.setText(context.getResources().getString(R.string.confirmed_pay));
            holder.tvBill.setVisibility(View.GONE);
            holder.tvTable.setText(resultArray.getTableNumber());
            holder.tvOrder.setVisibility(View.VISIBLE);
            holder.tvOrder.setText(context.getString(R.string.requested_billl));
            holder.tvOrderComplete.setVisibility(View.GONE);
            holder.tvOrderCancle.setVisibility(View.GONE);

        }


        else if (orderSataus == 4 || orderSataus==5) {
            Utility.showLog(ConfirmedAdapter.this, "order status.... " + resultArray.getOrderStatus());
            // Statuses 4 and 5 show only tvBill with the pay text, so its listener takes the
            // bill-screen branch.
            holder.tvCheckIn.setVisibility(View.GONE);
            holder.tvBill.setText(context.getResources().getString(R.string.confirmed_pay));
            holder.tvBill.setVisibility(View.VISIBLE);
            holder.tvTable.setText(resultArray.getTableNumber());
            holder.tvOrder.setVisibility(View.GONE);
            holder.tvOrderComplete.setVisibility(View.GONE);
            holder.tvOrderCancle.setVisibility(View.GONE);

        }


        else if (orderSataus == 6) {
            // Status 6 shows only tvOrderComplete. Any status outside 1 to 6 changes nothing here,
            // so the views keep whatever state the holder already had.
            holder.tvTable.setText(resultArray.getTableNumber());
            holder.tvCheckIn.setVisibility(View.GONE);
            holder.tvBill.setVisibility(View.GONE);
            holder.tvOrder.setVisibility(View.GONE);
            holder.tvOrderComplete.setVisibility(View.VISIBLE);
            holder.tvOrderCancle.setVisibility(View.GONE);
        }

    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so an id names a slot in the list rather than a particular
        // booking.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is reused only for the same position
        // and is never recycled into another row.
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns the list size; an empty list gives 0.
        if (resultArrayList.size() > 0) {
            return resultArrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Fields are package-private so the binding class can assign them directly, and MyInterface is
     * implemented without adding members here.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements MyInterface {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        @BindView(R.id.tvCheckIn)
        TextView tvCheckIn;
        @BindView(R.id.tvOrder)
        TextView tvOrder;
        @BindView(R.id.tvBill)
        TextView tvBill;
        @BindView(R.id.tvOrderComplete)
        TextView tvOrderComplete;
        @BindView(R.id.tvTable)
        TextView tvTable;
        @BindView(R.id.tvOrderCancle)
        TextView tvOrderCancle;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the bound fields before onBindViewHolder reads any of them; a layout missing
            // one of the ids makes this call throw.
            ButterKnife.bind(this, itemView);

        }

    }
}
