package br.com.renvibex.cabeceira.modules.coreModule.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Displays one page per string in list, each inflated from the layout resource; items are only
 * read, never changed here.
 */
class SlideAdapter(
    private val list: ArrayList<String>,
    val layout: Int,
) :
    RecyclerView.Adapter<SliderImageViewHolder>() {

    /**
     * @param parent - ViewGroup ao qual a nova view será adicionada
     * @param viewType - representa o tipo de view,
     * aqui nós podemos retornar layouts diferentes baseados no tipo de item
     * @return novo item ViewHolder para lidar com o recyclerView
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderImageViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself; passing parent
        // still lets layout params from the XML apply.
        val view =
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return SliderImageViewHolder(view)
    }

    /**
     * @param holder - um ViewHolder que será atualizado para representar o conteúdo do item na determinada posição no data set.
     */
    override fun onBindViewHolder(holder: SliderImageViewHolder, position: Int) {
        // position always comes from getItemCount, so it stays within list bounds as long as list
        // is not changed without notifying the adapter.
        val item = list[position]
        holder.bind(item)
    }

    /**
     * @return o tamanho do data set - quantos itens estarão disponíveis no dataset.
     */
    override fun getItemCount(): Int {
        return list.size
    }
}
