/*
 * Tests the window by writing into its package-visible fields and calling doClick, which runs each
 * action listener synchronously on the test thread without showing the frame. Three tests cover
 * adding rows, adding an empty row and generating while a cell is still being edited, and the full
 * procedure output for three columns.
 */
package priratia;

import static org.junit.Assert.*;

import java.util.Arrays;
import javax.swing.JTextField;
import org.junit.Test;

public class InterfazGraficaTest {
    //Ingresar una variable con el botón
    private void Ingresar(InterfazGrafica Ventana, String Variable, String Tipo, String Rango) {
        Ventana.Variable.setText(Variable);
        Ventana.TipoDatos.setSelectedItem(Tipo);
        Ventana.Rango.setText(Rango);
        Ventana.Ingresar.doClick();
    }

    @Test
    public void IngresarAgregaFila() {
        InterfazGrafica Ventana = new InterfazGrafica();
        Ingresar(Ventana, "IdProducto", "INT", "");
        Ingresar(Ventana, "Nombre", "VARCHAR", "50");
        // Each model row is a Vector, which equals any List with the same elements in order, so
        // Arrays.asList can be compared directly; the fourth value is the name with a leading
        // underscore.
        assertEquals(Arrays.asList("IdProducto", "INT", "", "_IdProducto"), Ventana.Modelo.getDataVector().get(0));
        assertEquals(Arrays.asList("Nombre", "VARCHAR", "50", "_Nombre"), Ventana.Modelo.getDataVector().get(1));
        // The variable field is expected to be empty after each insertion.
        assertEquals("", Ventana.Variable.getText());
    }

    @Test
    public void AumentarFilasAgregaFilaVacia() {
        InterfazGrafica Ventana = new InterfazGrafica();
        Ingresar(Ventana, "IdProducto", "INT", "");
        Ventana.AumentarFilas.doClick();
        assertEquals(2, Ventana.Modelo.getRowCount());
        // The added row holds empty strings rather than null.
        assertEquals("", Ventana.Modelo.getValueAt(1, 0));
        //Llenar la fila vacía sin rango, dejando una celda en edición, y generar
        Ventana.Tabla.setValueAt("Fecha", 1, 0);
        Ventana.Tabla.setValueAt("DATE", 1, 1);
        // The value typed into this editor reaches the model only if Generar stops editing first,
        // so the assertion below checks that step.
        Ventana.Tabla.editCellAt(1, 3);
        ((JTextField) Ventana.Tabla.getEditorComponent()).setText("_Fecha");
        Ventana.Generar.doClick();
        // With an empty range no parenthesis follows the type, unlike "VARCHAR (50)" in the next
        // test.
        assertTrue(Ventana.Codigo.getText().contains("in _Fecha DATE ,"));
    }

    @Test
    public void GenerarMuestraProcedimiento() {
        InterfazGrafica Ventana = new InterfazGrafica();
        Ventana.NombreBaseDatos.setText("tienda");
        Ventana.NombreTabla.setText("Producto");
        Ingresar(Ventana, "IdProducto", "INT", "");
        Ingresar(Ventana, "Nombre", "VARCHAR", "50");
        Ingresar(Ventana, "Precio", "DECIMAL", "10,2");
        Ventana.Generar.doClick();
        String Codigo = Ventana.Codigo.getText();
        for (String Linea : new String[] {"Use tienda;", "CREATE PROCEDURE SP_Set_Producto(",
                "in _IdProducto INT ,", "in _Nombre VARCHAR (50),", "in _Precio DECIMAL (10,2),",
                "Insert into Producto (IdProducto,Nombre,Precio) values (_IdProducto,_Nombre,_Precio);",
                "Update Producto set Nombre=_Nombre,Precio=_Precio where IdProducto=_IdProducto;",
                "delete from Producto where IdProducto=_IdProducto;"}) {
            // The expected line is the failure message, so a failing run names the missing
            // fragment.
            assertTrue(Linea, Codigo.contains(Linea));
        }
    }
}
