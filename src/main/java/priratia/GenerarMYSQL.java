/*
 * Builds the text of a MySQL stored procedure from a Swing table where each row holds a column
 * name, a data type, a size and a parameter name. IngresarDatoTabla and AumentarFilas add rows,
 * and GenerarCodigo wraps EscribirVariables, which declares one "in" parameter per row plus an
 * _Opcion flag. It then emits insert, update and delete branches built by the list helpers. Row 0
 * is treated as the key, so the table needs at least one row before generating.
 */
package priratia;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class GenerarMYSQL {
    //Método Para Ingresar Dato
    public void IngresarDatoTabla(DefaultTableModel Modelo,JTextField Variable, JComboBox TipoDatos, JTextField Rango,JTable Tabla){
        String [] Elementos = new String[4];
        Elementos[0] = Variable.getText(); 
        Elementos[1] = TipoDatos.getSelectedItem().toString();
        Elementos[2] = Rango.getText();
        // The parameter name is the column name with a leading underscore, so "Precio" becomes
        // "_Precio".
        Elementos[3] = "_" + Variable.getText();
        
        Modelo.addRow(Elementos);
        Tabla.setModel(Modelo);
        Variable.setText("");
    }
    
    //Poner Parentesis 
    public String PonerParentesis (String TipoDatos, String Rango){
        String Codigo ="";
        // Only VARCHAR and DECIMAL carry a size, so ("DECIMAL","10,2") gives "(10,2)" and any
        // other type gives an empty string.
        if("VARCHAR".equals(TipoDatos) || "DECIMAL".equals(TipoDatos)){
            Codigo += "("+ Rango+")";
        }
        else{
            Codigo = "";
        }
        return Codigo;
    }
    
    //Poner Coma
    public String PonerComa(int cont, JTable Tabla){
        String Valor;
        // The comma is left off only on the last row: with 3 rows, indexes 0 and 1 get "," and
        // index 2 gets none.
        if(cont == Tabla.getRowCount() -1 ){
            Valor = "";
        }
        else{
            Valor = ",";
        }
        return Valor;
    }
    
    // Extraer variable
    public String ExtraerVariable(JTable Tabla,int Fila){
        String Valor;
        Valor = Tabla.getValueAt(Fila,0).toString();
        return Valor;
    }
    //Extraer _ Variable
    public  String _ExtraerVariable(JTable Tabla,int Fila){
        String Valor;
        // Column 3 holds the underscore-prefixed parameter name.
        Valor = Tabla.getValueAt(Fila,3).toString();
        return Valor;
    }
    //Listar variables
    public String ListarVariables(JTable Tabla){
        String Codigo ="";
        for (int i = 0;i < Tabla.getRowCount(); i++){
            Codigo += ExtraerVariable(Tabla,i) + PonerComa(i,Tabla);
        }
        return Codigo;
    }
    //Listar _ Variables
    public String _ListarVariables(JTable Tabla){
        String Codigo ="";
        for (int i = 0;i < Tabla.getRowCount(); i++){
            Codigo += _ExtraerVariable(Tabla,i) + PonerComa(i,Tabla);
        }
        return Codigo;
    }
    //Variables Update
    public String VariablesUpdate(JTable Tabla){
        String Codigo ="";
        // Starts at 1 because row 0 is the key used in the where clause, so a one-row table yields
        // an empty set list.
        for (int i = 1;i < Tabla.getRowCount(); i++){
            Codigo += ExtraerVariable(Tabla,i) + "=" + _ExtraerVariable(Tabla,i)+PonerComa(i,Tabla);
        }
        return Codigo;
    }
    
    //Escribir Variables 
    public String EscribirVariables(JTable Tabla,String NombreTabla){
        String Codigo ="";
        for(int i = 0; i < Tabla.getRowCount();i++){
            // in _IdProducto int(11),
            Codigo += "in " +Tabla.getValueAt(i,3).toString()+ " " + Tabla.getValueAt(i,1)
            .toString() + " "+PonerParentesis(Tabla.getValueAt(i,1).toString(), Tabla.getValueAt(i,2).toString())+",\n";           
        }
        // Every parameter line above ends with a comma, so _Opcion closes the list without leaving
        // a trailing comma.
        Codigo += "\n in _Opcion varchar(1)\n \n )\nBEGIN\n if _Opcion='I' then \n";
        Codigo += "Insert into " + NombreTabla + " (" + ListarVariables(Tabla) + ") values (" +_ListarVariables(Tabla) + ");";
        Codigo += "\n End IF;\n   \n\n" + "   if _Opcion='U' then \n\n";
        // Update and delete both filter on row 0's column and parameter, which throws if the table
        // is empty.
        Codigo += "Update " + NombreTabla + " set " + VariablesUpdate(Tabla) + " where " + Tabla.getValueAt(0,0).toString() + "="+ Tabla.getValueAt(0,3).toString()+";\n";
        Codigo += " End If;\n   \n    if _Opcion='D' then \n   \n    delete from " + NombreTabla + " where " + Tabla.getValueAt(0,0).toString() + "="+ Tabla.getValueAt(0,3).toString()+";\n   \n   End If; \n   END\n   $$";
        
        
        return Codigo;
    }
    //Generar Codigo
    public String GenerarCodigo(JTextField NombreBaseDatos,JTextField NombreTabla,JTable Tabla){
        String Codigo = "";
        // DELIMITER $$ lets the semicolons inside the body pass through until the closing $$ that
        // EscribirVariables appends.
        Codigo += "Use "+ NombreBaseDatos.getText() + ";\nDELIMITER $$\n CREATE PROCEDURE SP_Set_"+ NombreTabla.getText()+ "(\n\n" + EscribirVariables(Tabla, NombreTabla.getText());
        return Codigo;
    }
    
    public void AumentarFilas(DefaultTableModel Modelo,JTable Tabla){
        // A blank row has four empty cells, so generating before it is filled writes empty names
        // into the procedure.
        Modelo.addRow(new Object[] {"", "", "", ""});
        Tabla.setModel(Modelo);
    }   
}
