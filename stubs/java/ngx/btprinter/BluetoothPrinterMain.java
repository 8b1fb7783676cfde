// Stand-in for the NGX Bluetooth printer SDK's screen ngx.btprinter.BluetoothPrinterMain (not on
// any registry): lists the paired printers; the one tapped gets the text passed in the intent
// ("keyword", or each voter of "voter_list" as the lines of its slip) as ESC/POS, then the screen closes.
package ngx.btprinter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothConnection;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BluetoothPrinterMain extends Activity {

    private BluetoothConnection[] printers = new BluetoothConnection[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Bluetooth printer");
        List<String> names = new ArrayList<>();
        try {
            BluetoothConnection[] found = new BluetoothPrintersConnections().getList();
            if (found != null) {
                printers = found;
            }
            for (BluetoothConnection printer : printers) {
                names.add(printer.getDevice().getName() + "\n" + printer.getDevice().getAddress());
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "Bluetooth permission required", Toast.LENGTH_SHORT).show();
        }
        if (printers.length == 0) {
            Toast.makeText(this, "No paired printer found", Toast.LENGTH_SHORT).show();
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                print(printers[position]);
            }
        });
        setContentView(list);
    }

    /** The lines of VoterSlip's slip image: name, age and sex, EPIC number, AC, serial, part and booth address. */
    private static String slip(Countrybean v) {
        return "[L]Voter Slip\n[L]VoterName- " + v.getName() + " " + v.getSirname() + "\n[L]Age-" + v.getAGE() + "  sex-" + v.getSEX()
                + "\n[L]EPIC No- " + v.getIDCARD_ID() + "\n[L]ACNo- " + v.getACNOtext() + "\n[L]Sr.No - " + v.getSRNO()
                + "\n[L]Part No - " + v.getPART_NO() + "\n[L]BoothAddress - " + v.getBoothaddress() + "\n";
    }

    private void print(BluetoothConnection printer) {
        StringBuilder text = new StringBuilder();
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) {
            text.append("[L]").append(keyword).append('\n');
        }
        Serializable voters = getIntent().getSerializableExtra("voter_list");
        if (voters instanceof List) {
            for (Object voter : (List<?>) voters) {
                text.append(voter instanceof Countrybean ? slip((Countrybean) voter) : "[L]" + voter + "\n");
            }
        }
        text.append("[L]\n[L]\n");
        try {
            new EscPosPrinter(printer, 203, 48f, 32).printFormattedText(text.toString());
            Toast.makeText(this, "Printed", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "Printer not connected", Toast.LENGTH_SHORT).show();
        } finally {
            printer.disconnect();
        }
        finish();
    }
}
