/*
 * Provides a Swing window for describing a table's columns and producing MySQL procedure text from
 * them. Each button handler passes the live widgets, not copies of their values, to one shared
 * GenerarMYSQL instance, so that instance reads the current field and table contents at click
 * time. Ingresar and Aumentar Filas add rows to the table model, and Generar writes the returned
 * code into the text area.
 */
package priratia;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class InterfazGrafica extends JFrame {
    JTextField NombreBaseDatos = new JTextField(15);
    JTextField NombreTabla = new JTextField(15);
    JTextField Variable = new JTextField(15);
    JTextField Rango = new JTextField(15);
    /**
     * Fixed list of type names; selecting any other string through setSelectedItem leaves the
     * current choice unchanged.
     */
    JComboBox TipoDatos = new JComboBox(new String[] {"INT", "VARCHAR", "DECIMAL", "DATE"});
    /**
     * Four columns, with the fourth holding the parameter name for each row; rows start at zero.
     */
    DefaultTableModel Modelo = new DefaultTableModel(new String[] {"Variable", "Tipo de Dato", "Rango", "_Variable"}, 0);
    JTable Tabla = new JTable(Modelo);
    JTextArea Codigo = new JTextArea(20, 50);
    JButton Ingresar = new JButton("Ingresar");
    JButton AumentarFilas = new JButton("Aumentar Filas");
    JButton Generar = new JButton("Generar");
    /**
     * A single instance is shared by all three listeners.
     */
    GenerarMYSQL Generador = new GenerarMYSQL();

    public InterfazGrafica() {
        super("Generador de Procedimientos MySQL");
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        //Datos de entrada
        JPanel Datos = new JPanel(new GridLayout(0, 2));
        Datos.add(new JLabel("Base de datos:"));
        Datos.add(NombreBaseDatos);
        Datos.add(new JLabel("Tabla:"));
        Datos.add(NombreTabla);
        Datos.add(new JLabel("Variable:"));
        Datos.add(Variable);
        Datos.add(new JLabel("Tipo de dato:"));
        Datos.add(TipoDatos);
        Datos.add(new JLabel("Rango:"));
        Datos.add(Rango);
        //Botones
        JPanel Botones = new JPanel();
        Botones.add(Ingresar);
        Botones.add(AumentarFilas);
        Botones.add(Generar);
        Ingresar.addActionListener(e -> Generador.IngresarDatoTabla(Modelo, Variable, TipoDatos, Rango, Tabla));
        AumentarFilas.addActionListener(e -> Generador.AumentarFilas(Modelo, Tabla));
        Generar.addActionListener(e -> {
            //Guardar la celda que se está editando
            if (Tabla.isEditing()) Tabla.getCellEditor().stopCellEditing();
            // JTable keeps a value being typed in its editor, not in the model, until editing
            // stops, so without the line above the last edited cell would be missing from the
            // output.
            Codigo.setText(Generador.GenerarCodigo(NombreBaseDatos, NombreTabla, Tabla));
        });
        //Distribución
        JPanel Norte = new JPanel(new BorderLayout());
        Norte.add(Datos, BorderLayout.CENTER);
        Norte.add(Botones, BorderLayout.SOUTH);
        add(Norte, BorderLayout.NORTH);
        add(new JScrollPane(Tabla), BorderLayout.CENTER);
        add(new JScrollPane(Codigo), BorderLayout.SOUTH);
        // Sizes the frame to its components; the constructor never makes it visible, so the caller
        // must.
        pack();
    }
}
