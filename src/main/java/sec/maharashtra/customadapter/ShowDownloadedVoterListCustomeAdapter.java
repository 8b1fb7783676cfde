/*
 * Binds each downloaded voter record to a list row and wires the row's buttons to dialogs, local
 * database updates and background tasks. getView fills a holder, then attaches listeners that
 * capture that row's holder. The image tap starts a photo download. The assign button opens a
 * member picker, or first offers to download the member list. The not-true-voter button walks
 * through confirmation dialogs before an upload task runs. Every task is given the shared handler,
 * whose message codes drive image reloads, result dialogs and reopening the picker, and several
 * fields carry state from a tap to a later callback.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListModelClass;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadMember;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadVotersPhoto;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.NotTrueVoterWebService;
import com.alnovia.alnovia.support.EncDecArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows one VoterListModelClass, and its buttons act through the activity passed in,
 * which hosts the dialogs and background tasks.
 */
public class ShowDownloadedVoterListCustomeAdapter extends ArrayAdapter<VoterListModelClass>
{
	/**
	 * Always refers to the holder of the row bound most recently. setImage writes into this holder.
	 */
	ViewHolder viewHolder;
	/**
	 * Holder of the row whose assign button was tapped last; the picker's OK handler writes the
	 * assigned member's label into it.
	 */
	ViewHolder assignViewHolder;
	/**
	 * Holder of the row whose photo was tapped last; a code 1 message reloads the image into this
	 * holder.
	 */
	ViewHolder photoViewHolder;
	Context context;
	Activity activity;
	List<VoterListModelClass> listVoterListModelClasses;
	/**
	 * Selects which action each row offers: 1 shows only the not-true-voter button, 2 only the
	 * assign button; any other value leaves the buttons as the layout or a recycled row left them.
	 */
	int id_2;
	/**
	 * Single id given to the constructor and used for every assignment and assigned-member lookup,
	 * whichever row was tapped.
	 */
	int voterId;
	/**
	 * Set from idList when a spinner entry other than position 0 is chosen; stays null until then
	 * and keeps the last pick across later dialogs.
	 */
	String moNo = null;

	/**
	 * Refilled from the database each time the picker opens; nameList feeds the spinner and idList
	 * is read at the same position, so both must share order and length.
	 */
	List<String> nameList = new ArrayList<String>();
	List<String> idList = new ArrayList<String>();
	
	public ShowDownloadedVoterListCustomeAdapter(Activity activity, Context context, int textViewResourceId, List<VoterListModelClass> listSearchResultClasses2, int id, int voterId)
	{
		super(context, textViewResourceId, listSearchResultClasses2);
		this.context = context;
		this.activity = activity;
		listVoterListModelClasses = listSearchResultClasses2;
		this.id_2 = id;
		this.voterId = voterId;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{

		// A new row inflates the layout once and caches its views in a holder stored as the tag,
		// so recycled rows skip the lookups.
		if (convertView == null)
		{

			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.custome_show_downloaded_voterlist_xml, parent, false);

			viewHolder.acNoTextView = (TextView) convertView.findViewById(R.id.acNo_TextView);
			viewHolder.addressTextView = (TextView) convertView.findViewById(R.id.address_TextView);
			viewHolder.dobTextView = (TextView) convertView.findViewById(R.id.age_TextView);
			viewHolder.genderTextView = (TextView) convertView.findViewById(R.id.gender_TextView);
			viewHolder.idCardNoTextView = (TextView) convertView.findViewById(R.id.idCardNo_TextView);
			viewHolder.partNoTextView = (TextView) convertView.findViewById(R.id.partNo_TextView);
			viewHolder.pollingBoothAddressTextView = (TextView) convertView.findViewById(R.id.pollinBoothAddress_TextView);
			viewHolder.srNoTextView = (TextView) convertView.findViewById(R.id.srNo_TextView);
			viewHolder.voterNameTextView = (TextView) convertView.findViewById(R.id.name_TextView);
			viewHolder.boothNoTextView = (TextView) convertView.findViewById(R.id.boothNo_TextView);
			viewHolder.wardNoTextView = (TextView) convertView.findViewById(R.id.wardNo_TextView);
			viewHolder.serialNoInWard = (TextView) convertView.findViewById(R.id.serialInWard_TextView);
			viewHolder.districtTextView = (TextView) convertView.findViewById(R.id.district_TextView);
			viewHolder.pincodeTextView = (TextView) convertView.findViewById(R.id.pincode_TextView);
			viewHolder.notTrueVoter = (Button) convertView.findViewById(R.id.notTrueVoter_TextView);
			viewHolder.assignResponsibilityButton = (Button) convertView.findViewById(R.id.assignResponsibility_Button);
			viewHolder.assignedToTextView = (TextView) convertView.findViewById(R.id.assignedTo_TextView);

			viewHolder.image = (ImageView) convertView.findViewById(R.id.image);

			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Captures this row's holder, because the viewHolder field is reassigned on the next
		// getView and the listeners created below must still act on this row.
		final ViewHolder rowHolder = viewHolder;

		// Visibility is set on every bind because a recycled row keeps whatever its previous
		// position set.
		if (id_2 == 1)
		{
			viewHolder.notTrueVoter.setVisibility(View.VISIBLE);
			viewHolder.assignResponsibilityButton.setVisibility(View.GONE);
			viewHolder.assignedToTextView.setVisibility(View.GONE);
		}
		else if (id_2 == 2)
		{
			viewHolder.notTrueVoter.setVisibility(View.GONE);
			viewHolder.assignResponsibilityButton.setVisibility(View.VISIBLE);
			viewHolder.assignedToTextView.setVisibility(View.GONE);
		}

		viewHolder.acNoTextView.setText("AC NO: " + listVoterListModelClasses.get(position).getACNO());
		viewHolder.addressTextView.setText("Address: " + "NA");
		viewHolder.dobTextView.setText("Age: " + listVoterListModelClasses.get(position).getAGE());
		viewHolder.genderTextView.setText("Gender: " + listVoterListModelClasses.get(position).getSex());
		viewHolder.idCardNoTextView.setText(listVoterListModelClasses.get(position).getIdCardNo());
		viewHolder.partNoTextView.setText("Part No: " + listVoterListModelClasses.get(position).getPART_NO());
		viewHolder.pollingBoothAddressTextView.setText("Pooling Booth Address: " + "NA");
		viewHolder.srNoTextView.setText("SR NO: " + listVoterListModelClasses.get(position).getSRNO());
		// The name line shows the English full name, then FIELD_9 in parentheses on a second line.
		viewHolder.voterNameTextView.setText(listVoterListModelClasses.get(position).getFULLNAME_E() + "\n(" + listVoterListModelClasses.get(position).getFIELD_9() + ")");

		// The VUI_CODE serves as the photo file name, both for the stored image and for the
		// download request.
		final String fileName = listVoterListModelClasses.get(position).getVUI_CODE();

		// Shows any stored photo at once; setImage writes into the viewHolder field, which at this
		// point is this row's holder.
		setImage(fileName);

		String boothNo = listVoterListModelClasses.get(position).getEB_NO();

		// An empty booth number is shown as NA; the same pattern follows for ward, serial in ward
		// and pincode.
		if (boothNo.equals("") || boothNo.equals(null))
		{
			viewHolder.boothNoTextView.setText("Booth NO: NA");
		}
		else
		{
			viewHolder.boothNoTextView.setText("Booth NO: " + boothNo);
		}

		// Ward number and serial in ward are final because the not-true-voter dialogs send them
		// later.
		final String wardNo = listVoterListModelClasses.get(position).getALLOCATED_WARD();

		if (wardNo.equals("") || wardNo.equals(null))
		{
			viewHolder.wardNoTextView.setText("Ward No: NA");
		}
		else
		{
			viewHolder.wardNoTextView.setText("Ward No: " + wardNo);
		}

		final String serialNotInVard = listVoterListModelClasses.get(position).getSERIALNO_INWARD();

		if (serialNotInVard.equals("") || serialNotInVard.equals(null))
		{
			viewHolder.serialNoInWard.setText("Serial No In Ward: NA");
		}
		else
		{
			viewHolder.serialNoInWard.setText("Serial No In Ward: " + serialNotInVard);
		}

		String sectionEng = listVoterListModelClasses.get(position).getSection_name_en();
		String sectionMarathi = listVoterListModelClasses.get(position).getSection_name_en();

		// NA is shown when the English section name is empty; otherwise both names are shown, the
		// second in parentheses on its own line.
		if (sectionEng.equals("") || ((sectionEng.equals(null)) && (sectionMarathi.equals(""))) || sectionMarathi.equals(null))
		{
			viewHolder.addressTextView.setText("Address: " + "NA");
		}
		else
		{
			viewHolder.addressTextView.setText("Address: " + sectionEng + "\n(" + sectionMarathi + ")");
		}

		String districtEng = listVoterListModelClasses.get(position).getDistrict_Name_En();
		String districtMarathi = listVoterListModelClasses.get(position).getDistrict_Name_V1();

		// Same rule as the address: an empty English district name gives NA, otherwise the English
		// name is followed by the second name in parentheses below.
		if (districtEng.equals("") || ((districtEng.equals(null)) && (districtMarathi.equals(""))) || districtMarathi.equals(null))
		{
			viewHolder.districtTextView.setText("District: " + "NA");
		}
		else
		{
			viewHolder.districtTextView.setText("District: " + districtEng + "\n" + "(" + districtMarathi + ")");
		}

		String pincode = listVoterListModelClasses.get(position).getPincode();

		if (pincode.equals("") || pincode.equals(null))
		{
			viewHolder.pincodeTextView.setText("Pincode: NA");
		}
		else
		{
			viewHolder.pincodeTextView.setText("Pincode: " + pincode);
		}

		// Assigning goes straight to the member picker when juniors exist locally; otherwise it
		// asks for a mobile number and downloads the member list first.
		viewHolder.assignResponsibilityButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				DBAdapter adapter = DBAdapter.getInstance(context);
				adapter.open();
				// Records the tapped row so the picker's OK handler updates this row's assigned
				// label.
				assignViewHolder = rowHolder;

				final CheckWifi_MobileConnectClass checkWifi_MobileConnectClass = new CheckWifi_MobileConnectClass(activity);

				boolean checkListJunior = adapter.isJuniorAvailable();
				if (checkListJunior)
				{
					setItemToSpinner();
				}
				else
				{

					LayoutInflater layoutInflater = LayoutInflater.from(activity);

					final View dialogView = layoutInflater.inflate(R.layout.download_member_custom_dailog, null);

					AlertDialog.Builder downloadDailogBuilder = new AlertDialog.Builder(activity);
					downloadDailogBuilder.setTitle("Alert");
					downloadDailogBuilder.setView(dialogView);
					downloadDailogBuilder.setMessage("Member list not found.\nDo you want to download.");
					downloadDailogBuilder.setCancelable(false);

					final EditText mobileNoEditText = dialogView.findViewById(R.id.memberMobileNo_EditText);
					downloadDailogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();

							if (checkWifi_MobileConnectClass.checkConnectivity())
							{
								// Only input shorter than ten characters is rejected; for example,
								// nine digits shows the toast, while ten or more start the
								// download with the typed text.
								if (mobileNoEditText.length() < 10)
								{
									Toast.makeText(activity, "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
								}
								else
								{
									// The task reports back through the shared handler, which
									// opens the member picker on code 25.
									DownloadMember downloadMember = new DownloadMember(activity, mobileNoEditText.getText().toString(), handler);
									downloadMember.execute("");
								}
							}
							else
							{
								checkWifi_MobileConnectClass.noNetwork();
							}
						}
					});
					downloadDailogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();
						}
					});
					AlertDialog alertDialog = downloadDailogBuilder.create();
					alertDialog.show();
				}
			}
		});

		// A photo tap downloads this row's image when online; in the handler, code 1 reloads the
		// photo and code 0 shows a download failure.
		viewHolder.image.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				final CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(activity);
				
				if(cwmcc.checkConnectivity())
				{
					// Kept in fields rather than passed to the task, so the handler knows which
					// file to reload and into which row once code 1 arrives.
					photoId = fileName;
					photoViewHolder = rowHolder;
					// An empty photo code only logs and makes no request.
					if (!fileName.equals("") && !fileName.equals(null))
					{
						Log.i("Photo Code Available", "Yes");
						DownloadVotersPhoto downloadVotersPhoto = new DownloadVotersPhoto(activity, context, fileName, handler);
						downloadVotersPhoto.execute("");
					}
					else
					{
						Log.i("Photo Code Not Available", "Yes");
					}
				}
				else
				{
					cwmcc.noNetwork();
				}
			}
		});

		// Reporting a voter needs connectivity, then a yes/no confirmation, then a reason choice,
		// then a final confirmation in ShiftedInnerDialog before anything is sent.
		viewHolder.notTrueVoter.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				final DBAdapter adapter = DBAdapter.getInstance(context);
				final CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(activity);

				AlertDialog.Builder notTrueVoterDialogBuilder = new AlertDialog.Builder(activity);

				if (cwmcc.checkConnectivity())
				{
					notTrueVoterDialogBuilder.setTitle("Alert");
					notTrueVoterDialogBuilder.setIcon(R.drawable.ic_alert);
					notTrueVoterDialogBuilder.setMessage("Are you sure '" + listVoterListModelClasses.get(position).getFULLNAME_E() + "' is not a true voter");
					notTrueVoterDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(DialogInterface dialog, int which)
						{

							dialog.dismiss();

							AlertDialog.Builder shiftedDailogBuilder = new AlertDialog.Builder(activity);

							shiftedDailogBuilder.setTitle("Alert");
							shiftedDailogBuilder.setIcon(R.drawable.ic_alert);
							shiftedDailogBuilder.setMessage("Are you sure '" + listVoterListModelClasses.get(position).getFULLNAME_E() + "' is not a true voter");

							// Each reason maps to the code sent with the report: Get Shifted 3,
							// Never Seen 1, Voter Died 2.
							shiftedDailogBuilder.setPositiveButton("Get Shifted", new DialogInterface.OnClickListener()
							{

								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
									String msg = "Are you sure '" + listVoterListModelClasses.get(position).getFULLNAME_E() + "' is shifted";
									ShiftedInnerDialog(adapter, wardNo, serialNotInVard, msg, 3);
								}
							});
							shiftedDailogBuilder.setNegativeButton("Never Seen", new DialogInterface.OnClickListener()
							{

								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
									String msg = "Have you never seen '" + listVoterListModelClasses.get(position).getFULLNAME_E() + "'";
									ShiftedInnerDialog(adapter, wardNo, serialNotInVard, msg, 1);
								}
							});

							shiftedDailogBuilder.setNeutralButton("Voter Died", new DialogInterface.OnClickListener()
							{

								@Override
								public void onClick(DialogInterface dialog, int which)
								{
									dialog.dismiss();
									String msg = "Are you sure '" + listVoterListModelClasses.get(position).getFULLNAME_E() + "' is died";
									ShiftedInnerDialog(adapter, wardNo, serialNotInVard, msg, 2);
								}
							});

							AlertDialog shiftedAlertDialog = shiftedDailogBuilder.create();
							shiftedAlertDialog.show();
						}
					});
					notTrueVoterDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener()
					{

						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							dialog.dismiss();
						}
					});
					AlertDialog notTrueVoterAlertDialog = notTrueVoterDialogBuilder.create();
					notTrueVoterAlertDialog.show();
				}
				else
				{
					cwmcc.noNetwork();
				}
			}
		});
		return convertView;
	}

	/**
	 * Shows the last confirmation; on Yes it starts the upload with a star-separated payload of
	 * the encrypted registration id, ward number, serial in ward and reason code.
	 */
	private void ShiftedInnerDialog(final DBAdapter adapter, final String wardNo, final String serialNotInVard, String msg, final int ID)
	{
		AlertDialog.Builder innerShiftedDailogBuilder = new AlertDialog.Builder(activity);

		innerShiftedDailogBuilder.setMessage(msg);

		innerShiftedDailogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				String regNo = EncDecArray.encrypt(adapter.getRegId());
				// For ward 12, serial 345 and Get Shifted, the payload is <encrypted id>*12*345*3;
				// in the shared handler, codes 10 and 20 show upload success or failure.
				NotTrueVoterWebService notTrueVoterWebService = new NotTrueVoterWebService(activity, activity, regNo + "*" + wardNo + "*" + serialNotInVard + "*" + ID, handler);

				notTrueVoterWebService.execute("");
			}
		});
		innerShiftedDailogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

				dialog.dismiss();
			}
		});

		AlertDialog alertDialog = innerShiftedDailogBuilder.create();
		alertDialog.show();
	}

	/**
	 * Opens the assign dialog with a spinner of junior names read from the database; OK saves the
	 * chosen member for voterId and updates the tapped row's label.
	 */
	private void setItemToSpinner()
	{
		final DBAdapter adapter = DBAdapter.getInstance(activity);
		LayoutInflater layoutInflater = LayoutInflater.from(activity);

		final View dialogView = layoutInflater.inflate(R.layout.assign_responsibility_custom_dialog, null);

		AlertDialog.Builder assignResponsibillityDailogBuilder = new AlertDialog.Builder(activity);

		assignResponsibillityDailogBuilder.setView(dialogView);
		assignResponsibillityDailogBuilder.setTitle("Alert");
		assignResponsibillityDailogBuilder.setCancelable(true);

		final Spinner memberSpinner = dialogView.findViewById(R.id.selectMember_Spinner);

		// The database is opened before the lists are read and is closed here only after a save.
		adapter.open();

		nameList = adapter.getJuniorName();
		idList = adapter.getJuniorId();

		ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_item, nameList);
		arrayAdapter.setDropDownViewResource(R.layout.spinner_layout);

		memberSpinner.setAdapter(arrayAdapter);

		assignResponsibillityDailogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{

				// Position 0 counts as no selection, so OK on the first entry saves nothing.
				if (memberSpinner.getSelectedItemPosition() == 0)
				{
					System.out.println("Select Member");
				}
				else
				{
					dialog.dismiss();

					adapter.open();
					// Saves the member name shown in the spinner together with moNo, which the
					// selection listener below keeps up to date.
					adapter.updateAssignNotAssign(voterId, memberSpinner.getSelectedItem().toString(), 1, 1, moNo);
					adapter.close();

					// Updates the holder of the row whose button was tapped.
					assignViewHolder.assignedToTextView.setVisibility(View.VISIBLE);
					assignViewHolder.assignedToTextView.setText(getAssignedMember());
				}
			}
		});

		// Keeps moNo in step with the spinner by reading idList at the selected position; choosing
		// position 0 leaves moNo unchanged.
		memberSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				if (memberSpinner.getSelectedItemPosition() == 0)
				{

				}
				else
				{
					moNo = idList.get(position);
					System.out.println("Mobile No " + moNo);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});

		assignResponsibillityDailogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

				dialog.dismiss();
			}
		});
		AlertDialog alertDialogBuilder = assignResponsibillityDailogBuilder.create();
		alertDialogBuilder.show();
	}

	public class ViewHolder
	{
		TextView acNoTextView;
		TextView boothNoTextView;
		TextView addressTextView;
		TextView dobTextView;
		TextView genderTextView;
		TextView idCardNoTextView;
		TextView partNoTextView;
		TextView pollingBoothAddressTextView;
		TextView srNoTextView;
		TextView voterNameTextView;
		TextView wardNoTextView;
		TextView serialNoInWard;
		TextView districtTextView;
		TextView pincodeTextView;
		ImageView image;
		Button notTrueVoter;
		Button assignResponsibilityButton;
		TextView assignedToTextView;
	}

	/**
	 * File name of the photo requested last; read together with photoViewHolder when code 1
	 * arrives.
	 */
	String photoId;

	// Handles results posted by the background download and upload tasks
	final Handler handler = new Handler()
	{

		// Dispatches on message.what: 1 reloads a downloaded photo, 0 reports a photo failure, 10
		// and 20 report upload success or failure, and 25 opens the assign dialog; other codes do
		// nothing.
		@Override
		public void handleMessage(Message message)
		{
			super.handleMessage(message);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

			if (message.what == 1)
			{
				Log.i("ASDFFFFFFFFFFFffff", "dsasafasddddddddd 1 ");

				// Reloads from storage into the tapped row's image view.
				ViewHolder boundHolder = viewHolder;
				// setImage writes into the viewHolder field, so the field points at the tapped row
				// for the call and is restored afterwards; otherwise the photo would land in the
				// most recently bound row.
				viewHolder = photoViewHolder;
				setImage(photoId);
				viewHolder = boundHolder;

			}
			else if (message.what == 0)
			{
				alertDialogBuilder.setTitle("Failed");
				alertDialogBuilder.setIcon(R.drawable.button_cancel);
				alertDialogBuilder.setMessage("Unable to download photo.");
				alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
					}
				});

				AlertDialog alertDailog = alertDialogBuilder.create();

				alertDailog.show();
			}
			else if (message.what == 10)
			{
				alertDialogBuilder.setTitle("Success");
				alertDialogBuilder.setIcon(R.drawable.ic_success);
				alertDialogBuilder.setMessage("Your message has been successfully uploaded.");
				alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
					}
				});

				AlertDialog alertDailog = alertDialogBuilder.create();

				alertDailog.show();
			}
			else if (message.what == 20)
			{
				alertDialogBuilder.setTitle("Failed");
				alertDialogBuilder.setIcon(R.drawable.ic_alert);
				alertDialogBuilder.setMessage("Unable to upload your message.");
				alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener()
				{

					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.dismiss();
					}
				});

				AlertDialog alertDailog = alertDialogBuilder.create();

				alertDailog.show();
			}
			else if (message.what == 25)
			{
				// Reopens the member picker, which reads the junior lists fresh from the database.
				setItemToSpinner();
			}
		}
	};

	/**
	 * Shows the image file named fileName with a .jpg suffix, under trueVoter/images on external
	 * storage, in the current viewHolder, or the launcher icon when that file does not exist.
	 */
	private void setImage(String fileName)
	{
		File f1 = new File(Environment.getExternalStorageDirectory() + "//trueVoter//images//" + fileName + ".jpg");

		Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "//trueVoter//images//" + fileName + ".jpg");

		if (!f1.exists())
		{
			viewHolder.image.setImageResource(R.drawable.ic_launcher);
		}
		else
		{
			viewHolder.image.setImageBitmap(bitmap);
		}
	}

	/**
	 * Reads the member assigned to voterId from the database, closes it before returning, and
	 * prefixes the result with "Assigned To ".
	 */
	public String getAssignedMember()
	{
		DBAdapter adapter = DBAdapter.getInstance(context);

		adapter.open();
		String assignedTo = adapter.GetAssignedVoter(voterId);
		adapter.close();

		return "Assigned To " + assignedTo;
	}
}
