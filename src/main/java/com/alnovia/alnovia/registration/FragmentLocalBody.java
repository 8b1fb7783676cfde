/*
 * Lets the user choose one local body record and passes the choice to the host activity. The
 * records can be narrowed by state, by type group and by typed text. A network call fills the
 * state list. The first fill, and each later state change, starts a background load that reads
 * local bodies from the local store and downloads them from the server when none are found. Each
 * result reaches the main thread through a per-load Handler, replaces allLocalBody, and is
 * narrowed by the type spinner into localBodyData, which the list shows. In link registration mode
 * a state change does not reload, and the load fetches only the stored local body.
 */
package com.alnovia.alnovia.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.electionprogram.LocalEB.ElectionBodyAdapter;
import com.alnovia.alnovia.registration.apis.FetchLocalBody;
import com.alnovia.alnovia.registration.bean.LocalBodyMaster;
import com.alnovia.alnovia.registration.bean.StateData;
import com.alnovia.alnovia.registration.bean.StateResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sec.maharashtra.appregistration.DBCityAdaptor;

/**
 * Receives row taps from LocalBodyAdapter through onItemClick. The host Context must implement
 * OnSelectLocalBody, which onAttach enforces.
 */
public class FragmentLocalBody extends Fragment implements LocalBodyAdapter.OnItemClickListener {

    private RecyclerView localBodyRecyclerView;
    /**
     * Bound to localBodyData once in onCreateView. Later filtering hands it new lists through
     * updateList.
     */
    private LocalBodyAdapter adapter;
    /**
     * Reads local bodies from the local store, either for one state or for all states, or a single
     * body by id. Its lookups run on the background thread in loadDataFromDatabase.
     */
    private ElectionBodyAdapter electionBodyAdapter;
    private EditText search_edittext;  // Unified filter field
    private ImageView clearSearchButton;
    private ProgressBar loadingSpinner;

    private Spinner spinner_localbody_type;
    private Spinner spinner_state;

    private OnSelectLocalBody mListener;
    /**
     * Rows of allLocalBody whose type belongs to the selected type group. Every caller clears it
     * before loadingSpinnerData appends to it, so rows are not doubled. filterList searches only
     * this list.
     */
    private List<LocalBodyMaster> localBodyData;
    /**
     * Full result of the latest accepted load. postExceute replaces its contents instead of
     * appending.
     */
    private List<LocalBodyMaster> allLocalBody;

    /**
     * State spinner items: a prompt at index 0, then one "id - name" string per state in server
     * order.
     */
    private ArrayList<String> al_values;
    /**
     * Row picked by onItemClick. It is reset to null by the clear button, and Next does nothing
     * while it is null.
     */
    private LocalBodyMaster localbody;
    /**
     * Parallel to the type spinner positions. Each entry is a comma-separated list of type ids,
     * and an entry of "0" means no group is chosen.
     */
    private String[] localbodytype_ids;

    private TextView instruction_marathi;

    private SharedPreferences profileprefs;

    DBCityAdaptor dbCity;

    /**
     * Handler of the most recently started load. postExceute drops results that arrive through any
     * other Handler, so an older, slower load cannot overwrite a newer one.
     */
    private Handler currentLoadHandler;

    public interface OnSelectLocalBody {
        void OnLocalBodySelected(LocalBodyMaster item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_local_body, container, false);

        localBodyRecyclerView = view.findViewById(R.id.local_body_recyclerview);
        loadingSpinner = view.findViewById(R.id.loading_spinner);
        search_edittext = view.findViewById(R.id.search_edittext);
        clearSearchButton = view.findViewById(R.id.clear_search_button);
        instruction_marathi = view.findViewById(R.id.instruction_marathi);
        spinner_localbody_type = view.findViewById(R.id.spinner_localbody_type);
        spinner_state = view.findViewById(R.id.spinner_state);

        profileprefs = requireContext().getSharedPreferences(ProfileConstants.PROFILE_PREF, Context.MODE_PRIVATE);

        localBodyData = new ArrayList<>();
        allLocalBody = new ArrayList<>();

        dbCity = new DBCityAdaptor(requireContext());
        // The database adaptor is opened here, before any listener that could start a load.
        dbCity.open();

        instruction_marathi.setVisibility(View.GONE); // Hide the Marathi instruction

        localbodytype_ids = getResources().getStringArray(R.array.local_body_type_ids);

        adapter = new LocalBodyAdapter(localBodyData, this);
        localBodyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        localBodyRecyclerView.setAdapter(adapter);
        electionBodyAdapter = new ElectionBodyAdapter(requireContext());

        // Next does nothing until a row has been picked through onItemClick and a real state is
        // selected. Clearing the search resets the pick.
        view.findViewById(R.id.next_button).setOnClickListener(v -> {
            if (localbody != null && spinner_state.getSelectedItemPosition() > 0) {
                PreferenceHelper helper = new PreferenceHelper(requireContext());
                // State items read "id - name", so the part before "-" is the id, e.g. "12 - Name"
                // gives 12. The guard above keeps out the prompt at position 0, which has no
                // numeric prefix.
                String[] stateitem = spinner_state.getSelectedItem().toString().split("-");

                int state = Integer.parseInt(stateitem[0].trim());

                // Only the first of several comma-separated AC numbers is saved. For example,
                // "101,102" saves "101", while "101" or null is saved as it is.
                helper.saveACNO(localbody.getAcNos() != null && localbody.getAcNos().contains(",") ? localbody.getAcNos().split(",")[0] : localbody.getAcNos());
                helper.saveLocalBody(localbody.getLocalBodyMasterId() + "");
                helper.saveDBType(localbody.getDbType());
                helper.saveLocalBodyType(localbody.getType());
                helper.saveStateId(state);

                // The host receives the record only after every preference above is written.
                mListener.OnLocalBodySelected(localbody);
            }

        });

        spinner_localbody_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Type changes are ignored until a load has filled allLocalBody, because there is
                // nothing to narrow yet.
                if (allLocalBody == null || allLocalBody.isEmpty())
                    return;

                localBodyData.clear();
                loadingSpinnerData();

                // Reapplies the current search so the new type group is also filtered by the text
                // already typed.
                if (search_edittext.getText().length() > 0) {
                    filterList(search_edittext.getText().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Set up the TextWatcher for filtering
        search_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while there is text to clear.
                clearSearchButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the text set by onItemClick and by the clear
                // button.
                filterList(s.toString()); // Apply filter on text change
            }
        });

        // Clear button to reset the filter text
        clearSearchButton.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which filters with "". Every row whose
            // display text is not null contains "", so the whole type group is shown again.
            search_edittext.setText("");
            localbody = null;
            clearSearchButton.setVisibility(View.GONE);
        });

        spinner_state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Skip if already link registration
                if (!profileprefs.getBoolean(ProfileConstants.LINK_REGISTRATION, false)) {
                    // In link registration the local body comes from stored preferences, so
                    // changing the state does not reload the list.
                    loadDataFromDatabase();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Starts the state request. When the response fills the spinner, populateStateSpinner
        // triggers the first load.
        setStateData();
        profileprefs.getBoolean(ProfileConstants.LINK_REGISTRATION, false);

        return view;
    }

    private void setStateData() {
        loadingSpinner.setVisibility(View.VISIBLE);

        APIClientNew.getClient(requireContext()).getStates().enqueue(new Callback<StateResponse>() {
            @Override
            public void onResponse(Call<StateResponse> call, Response<StateResponse> response) {
                // The progress bar is hidden on both success and failure. A failed or empty
                // response leaves the state spinner unfilled.
                loadingSpinner.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    populateStateSpinner(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<StateResponse> call, Throwable t) {
                loadingSpinner.setVisibility(View.GONE);
            }
        });
    }

    private void populateStateSpinner(List<StateData> data) {
        // Index within data, not within al_values. It stays 0 when no state has id 27, so the
        // first real state is selected.
        int defaultIndex = 0;

        al_values = new ArrayList<>();
        // The prompt takes index 0, which shifts every state one place down from its index in
        // data.
        al_values.add(getString(R.string.select_state));
        for (int i = 0; i < data.size(); i++) {
            StateData  state = data.get(i);
            al_values.add(state.getStateId() + " - " + state.getStateName());
            if (state.getStateId() == 27) { // Maharastra
                defaultIndex = i;
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(),
                R.layout.spinner_item, al_values);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_state.setAdapter(adapter);
        // The +1 makes up for the prompt. For example, if the state with id 27 is data[4], it sits
        // at al_values[5].
        spinner_state.setSelection(defaultIndex + 1);

        // initialize
        loadDataFromDatabase();
    }

    private void setStateSpinner(int state_id) {
        int selectedIndex = 0; // Default index

        for (int i = 0; i < al_values.size(); i++) {
            String[] parts = al_values.get(i).split("-");

            if (parts.length == 2 && Integer.parseInt(parts[0].trim()) == state_id) {
                selectedIndex = i;
                break;
            }
        }

        spinner_state.setSelection(selectedIndex);
        spinner_state.setEnabled(false);
    }

    private void loadDataFromDatabase() {
        loadingSpinner.setVisibility(View.VISIBLE);

        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // Each load gets its own Handler. Comparing Handlers by identity in postExceute tells the
        // newest load apart from earlier ones.
        Handler handler = new Handler(Looper.getMainLooper());
        currentLoadHandler = handler;

        executorService.execute(() -> {
            PreferenceHelper helper = new PreferenceHelper(requireContext());

            // Case 1: Link registration
            if (profileprefs.getBoolean(ProfileConstants.LINK_REGISTRATION, false)) {

                // The stored id is parsed as an int, so it must be numeric text.
                String localBodyId = helper.getLocalBody();
                LocalBodyMaster localBody =
                        electionBodyAdapter.getLocalBodie(Integer.parseInt(localBodyId));

                // When the body is not in the local store, it is fetched from the server. Either
                // way the result goes through the single-record postExceute.
                if (localBody == null) {
                    downloadFromServerOnlyLocalBody(
                            Integer.parseInt(localBodyId), handler);
                } else {
                    postExceute(localBody, handler);
                }

            } else {
                // Case 2: Normal flow (state selected)

                List<LocalBodyMaster> result = new ArrayList<>();

                if (spinner_state.getSelectedItemPosition() > 0) {
                    int stateId = Integer.parseInt(
                            spinner_state.getSelectedItem().toString().split("-")[0].trim());

                    // The state id is the text before the first "-" of the selected item, the same
                    // parsing the Next button uses.
                    result = electionBodyAdapter.getAllLocalBodies(stateId);
                } else {
                    result = electionBodyAdapter.getAllLocalBodies();
                }

                // A download is tried only when a real state is selected. With no state and no
                // local rows, nothing is posted to the Handler.
                if (result.isEmpty()) {
                    if (spinner_state.getSelectedItemPosition() > 0) {
                        downloadFromServer(
                                Integer.parseInt(
                                        spinner_state.getSelectedItem().toString().split("-")[0].trim()),
                                handler
                        );
                    }
                } else {
                    postExceute(result, handler);
                }
            }
        });
        // Lets the queued task finish, then ends the thread. Each load therefore uses one
        // short-lived thread.
        executorService.shutdown();
    }


    private void downloadFromServer(int state, Handler handler) {
        FetchLocalBody fetchLocalBody = new FetchLocalBody(requireContext(), new FetchLocalBody.OnLocalBodySuccess() {
            @Override
            public void OnSuccess(List<LocalBodyMaster> result) {
                postExceute(result, handler);
            }

            @Override
            public void OnSuccess(LocalBodyMaster result) {
                postExceute(result, handler);
            }

            @Override
            public void onFailed() {
                // A failed download posts an empty list. That clears allLocalBody and hides the
                // progress bar instead of leaving old rows.
                postExceute(new ArrayList<LocalBodyMaster>(), handler);
            }
        });
        fetchLocalBody.fetchLocalBodies(state);
    }

    private void downloadFromServerOnlyLocalBody(int localbody, Handler handler) {
        FetchLocalBody fetchLocalBody = new FetchLocalBody(requireContext(), new FetchLocalBody.OnLocalBodySuccess() {
            @Override
            public void OnSuccess(List<LocalBodyMaster> result) {
                postExceute(result, handler);
            }

            @Override
            public void OnSuccess(LocalBodyMaster result) {
                postExceute(result, handler);
            }

            @Override
            public void onFailed() {
                postExceute(new ArrayList<LocalBodyMaster>(), handler);
            }
        });
        // Asks for one record by id. Any of the three callbacks may answer, so a list result is
        // also handled.
        fetchLocalBody.fetchLocalBody(localbody);
    }

    private void postExceute(final List<LocalBodyMaster> dbResult, Handler handler) {
        // Update UI after the transaction is complete
        handler.post(() -> {
            if (handler != currentLoadHandler) return;
            loadingSpinner.setVisibility(View.GONE);
            // A null result leaves the shown rows as they were but still hides the progress bar.
            if (dbResult != null) {
                allLocalBody.clear();
                allLocalBody.addAll(dbResult);

                localBodyData.clear();
                // Opening the type dropdown prompts the user to choose a group for the newly
                // loaded rows. This is skipped in link registration, where the type is set for
                // them.
                if (!allLocalBody.isEmpty())
                    if (!profileprefs.getBoolean(ProfileConstants.LINK_REGISTRATION, false))
                        spinner_localbody_type.performClick();
                // Narrows the new rows by whichever type group is selected now. With position "0"
                // selected the list stays empty.
                loadingSpinnerData();
            }
        });
    }

    /**
     * Wraps a single record in a list and first moves the type spinner to the group that contains
     * the record's type.
     */
    private void postExceute(LocalBodyMaster res, Handler handler) {
        List<LocalBodyMaster> dbResult = new ArrayList<>();

        dbResult.add(res);

        // get position of result
        int position = 0;
        // check result.getType() in localbodytype_ids array then set position
        for (int i = 0; i < localbodytype_ids.length; i++) {
            String[] arrayElement = localbodytype_ids[i].split(",");
            for (int j = 0; j < arrayElement.length; j++) {
                // The break leaves only the inner loop, so when several groups hold the type, the
                // last of them wins. For example, with {"0","1,2","3"} and type 3, position
                // becomes 2.
                if (res.getType() == Integer.parseInt(arrayElement[j])) {
                    position = i;
                    break;
                }
            }
        }

        int finalPosition = position;
        // The spinner is changed on the UI thread. The list overload then posts the record through
        // the same Handler, so the stale-load check still applies.
        requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                spinner_localbody_type.setSelection(finalPosition);
                postExceute(dbResult, handler);
            }
        });
    }

    private void loadingSpinnerData() {
        // Get the type ids for the selected local body type
        if (spinner_localbody_type.getSelectedItemPosition() < 0 ||
                spinner_localbody_type.getSelectedItemPosition() >= localbodytype_ids.length)
            return;

        String localbody_ids = localbodytype_ids[spinner_localbody_type.getSelectedItemPosition()];
        if (!localbody_ids.equals("0")) { // Avoid filtering if "Select Local Body" is selected
            for (LocalBodyMaster res : allLocalBody) {
                String[] arrayElement = localbody_ids.split(",");
                for (int j = 0; j < arrayElement.length; j++) {
                    // Skips empty pieces that a doubled or trailing comma can produce.
                    // Integer.parseInt would throw on them.
                    if (!arrayElement[j].isEmpty()) {
                        if (res.getType() == Integer.parseInt(arrayElement[j])) {
                            localBodyData.add(res);
                        }
                    }
                }
            }
        }
        // Update RecyclerView with the fetched data
        adapter.updateList(localBodyData);
    }

    // Method to filter the list based on search query
    public void filterList(String query) {
        List<LocalBodyMaster> filteredList = new ArrayList<>();
        // The search matches anywhere in the display text and ignores case. For example, "pur"
        // matches a row shown as "Nagpur". Rows without display text never match.
        if (localBodyData == null) return;  // Return if no data is available

        for (LocalBodyMaster localBody : localBodyData) {
            String displayFormat = localBody.getDisplayFormat();
            if (displayFormat != null && displayFormat.toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(localBody);
            }
        }
        // Update the RecyclerView with filtered data
        adapter.updateList(filteredList);
    }

    @Override
    public void onItemClick(LocalBodyMaster item) {
        this.localbody = item;

        if (search_edittext != null && item != null) {
            // Putting the picked row's text into the search fires the TextWatcher. That narrows
            // the list to the rows containing that text, which includes the picked row.
            search_edittext.setText(item.getDisplayFormat());
            // Moves the cursor to the end so further typing extends the picked text.
            search_edittext.setSelection(search_edittext.getText().length());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnSelectLocalBody) context;
        } catch (ClassCastException e) {
            // Fails at attach time when the host does not implement OnSelectLocalBody, so
            // mListener is not null when Next calls it.
            throw new ClassCastException(context.toString() + " must implement OnSelectLocalBody");
        }
    }
}
